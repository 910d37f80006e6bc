/*
 * Declares the JAX-RPC service that hands out ZBandInterfacePort stubs, with or without a
 * caller-given URL, and reports an address string.
 */
package com.dormebex.zBandInterface;

import java.net.URL;

public interface ZBandInterface_Service extends javax.xml.rpc.Service {
    public String getzBandInterfaceAddress();

    public ZBandInterfacePort getzBandInterface() throws javax.xml.rpc.ServiceException;

    public ZBandInterfacePort getzBandInterface(URL portAddress) throws javax.xml.rpc.ServiceException;
}
