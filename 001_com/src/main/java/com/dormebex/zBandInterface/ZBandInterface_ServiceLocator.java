/*
 * Builds binding stubs for the zBand port. The no-argument getzBandInterface parses the stored
 * address into a URL and hands it to the URL overload, which builds the stub against this locator.
 */
package com.dormebex.zBandInterface;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

/**
 * Axis 1.4 service locator of the zBand web service: hands out ZBandInterface_BindingStub instances
 * for an endpoint ("http://host:port").
 */
public class ZBandInterface_ServiceLocator extends org.apache.axis.client.Service implements ZBandInterface_Service {

    /**
     * Endpoint used by the no-argument getzBandInterface.
     */
    private String zBandInterfaceAddress = "http://localhost:8080";

    public ZBandInterface_ServiceLocator() {
    }

    public String getzBandInterfaceAddress() {
        return zBandInterfaceAddress;
    }

    public ZBandInterfacePort getzBandInterface() throws ServiceException {
        try {
            return getzBandInterface(new URL(zBandInterfaceAddress));
        } catch (MalformedURLException e) {
            // A malformed address is rethrown as the checked ServiceException that the service
            // interface declares.
            throw new ServiceException(e);
        }
    }

    public ZBandInterfacePort getzBandInterface(URL portAddress) throws ServiceException {
        // Each call builds a new stub; none is cached or reused.
        return new ZBandInterface_BindingStub(portAddress, this);
    }
}
