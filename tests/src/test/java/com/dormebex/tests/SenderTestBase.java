package com.dormebex.tests;

import com.dormebex.zband.stub.ZBandStandIn;
import com.dormebex.zband.stub.ZBandStandInService;
import com.ericsson.configurationutility.UIL.ConfigurationMenu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the stand-in sender in-process on a free port, reloads its seed before each test, and runs
 * the utility's main with its input given all at once, as from a file.
 */
public abstract class SenderTestBase {

    protected static final String ADMIN = "admin";
    protected static final String ADMIN_PASSWORD = "admin";

    protected static int port;
    private static SimpleAxisServer server;

    @BeforeClass
    public static void startSender() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = ZBandStandIn.start(port, seed());
    }

    @AfterClass
    public static void stopSender() {
        server.stop();
    }

    @Before
    public void reloadSeed() throws Exception {
        ZBandStandInService.load(seed());
    }

    private static Reader seed() {
        return new InputStreamReader(SenderTestBase.class.getResourceAsStream("/zband-seed.txt"));
    }

    protected static String url() {
        return "http://localhost:" + port;
    }

    /** Runs the utility against the stand-in with these input lines and returns what it printed. */
    protected static String runUtility(String... lines) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            ConfigurationMenu.main(new String[] {"-p", "localhost:" + port});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    /** Logs in as the seeded Administrator, then these lines, then X at the main menu. */
    protected static String runAsAdmin(String... lines) {
        List<String> all = new ArrayList<String>(Arrays.asList(ADMIN, ADMIN_PASSWORD));
        all.addAll(Arrays.asList(lines));
        all.add("x");
        return runUtility(all.toArray(new String[0]));
    }
}
