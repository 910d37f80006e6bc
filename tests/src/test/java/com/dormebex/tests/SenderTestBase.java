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
 * the utility's main with its input fed one line per read, as a terminal does.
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
        System.setIn(new LineInput(lines));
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

    /** Hands out one line per read call. */
    private static class LineInput extends InputStream {
        private final List<String> lines;
        private ByteArrayInputStream current = new ByteArrayInputStream(new byte[0]);

        LineInput(String... lines) {
            this.lines = new ArrayList<String>(Arrays.asList(lines));
        }

        private boolean next() {
            if (current.available() == 0 && !lines.isEmpty()) {
                current = new ByteArrayInputStream((lines.remove(0) + "\n").getBytes());
            }
            return current.available() > 0;
        }

        @Override
        public int read() {
            return next() ? current.read() : -1;
        }

        @Override
        public int read(byte[] b, int off, int len) {
            return next() ? current.read(b, off, len) : -1;
        }
    }
}
