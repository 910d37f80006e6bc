package com.dormebex.zband.stub;

import com.dormebex.zBandInterface.ZBandInterface_BindingStub;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.Constants;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Stand-in for the sender's zBand web service, not the sender itself: serves ZBandStandInService
 * through an Axis SimpleAxisServer on localhost, dispatched at "/" by the operation namespace.
 * Usage: java -jar zband-stub.jar [-port N] [-seed PATH]
 */
public class ZBandStandIn {

    public static void main(String[] args) throws Exception {
        int port = 8080;
        String seed = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("-port")) {
                port = Integer.parseInt(args[i + 1]);
            } else if (args[i].equals("-seed")) {
                seed = args[i + 1];
            } else {
                throw new IllegalArgumentException("Usage: java -jar zband-stub.jar [-port N] [-seed PATH]");
            }
        }
        Reader reader = new InputStreamReader(seed != null ? new FileInputStream(seed)
                : ZBandStandIn.class.getResourceAsStream("/zband-seed.txt"), "UTF-8");
        start(port, reader);
        System.out.println("zBand stand-in listening on http://localhost:" + port);
        Thread.currentThread().join();
    }

    /**
     * Loads the seed and starts the stand-in on localhost at that port; stop() the result to end it.
     */
    public static SimpleAxisServer start(int port, Reader seed) throws Exception {
        try {
            ZBandStandInService.load(seed);
        } finally {
            seed.close();
        }
        SOAPService service = new SOAPService(new RPCProvider());
        service.setName(ZBandInterface_BindingStub.NAMESPACE);
        service.setOption("className", ZBandStandInService.class.getName());
        service.setOption("allowedMethods", "*");
        service.setOption("scope", "Application");
        SimpleProvider config = new SimpleProvider();
        ZBandInterface_BindingStub.registerTypeMappings(
                config.getTypeMappingRegistry().getOrMakeTypeMapping(Constants.URI_SOAP11_ENC));
        config.deployService(ZBandInterface_BindingStub.NAMESPACE, service);
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(config);
        server.setServerSocket(new ServerSocket(port, 50, InetAddress.getByName("localhost")));
        server.start(true);
        return server;
    }
}
