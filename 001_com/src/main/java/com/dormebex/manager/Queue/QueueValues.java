/*
 * Holds one queue's settings, runtime state and attached lists in fields that callers set and read
 * in any order; nothing is computed or checked here. The two lists are stored by reference through
 * setNodesList and setMetadataValuesList, and the getters return those same objects. A change made
 * through either reference therefore shows up in both.
 */
package com.dormebex.manager.Queue;

import com.dormebex.manager.Metadata.MetadataValues;

import java.util.ArrayList;

/**
 * <p>Java class for QueueValues complex type.
 * Filled from a zBand Channel by DeviceManager.translateChannel. status and type hold
 * QueueStatusEnum and QueueTypeEnum values.
 */
public class QueueValues {

    private String id;
    private String name;
    private String description;
    private String serviceid;
    private String type;
    private String status;
    private String reliability;
    private String activenode;
    /**
     * The rates are Long objects with no unit fixed here. Null means not set, and unboxing it
     * throws NullPointerException.
     */
    private Long transmitrate;
    private Long datarate;
    /**
     * encryptionRequired and pause are Boolean objects, so null is a third state distinct from
     * false and must be handled before unboxing.
     */
    private Boolean encryptionRequired;
    private Long repairRetries;
    private Boolean pause;
    /**
     * nodesList and metadataValuesList start null, not empty. Iterating either on an instance that
     * was never given a list throws NullPointerException, so check for null first.
     */
    private ArrayList<String> nodesList;
    private ArrayList<MetadataValues> metadataValuesList;

    /**
     * Constructor creates a new instance of <tt>QueueValues</tt>.
     */
    public QueueValues() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReliability() {
        return reliability;
    }

    public void setReliability(String reliability) {
        this.reliability = reliability;
    }

    public String getActivenode() {
        return activenode;
    }

    public void setActivenode(String activenode) {
        this.activenode = activenode;
    }

    public Long getTransmitrate() {
        return transmitrate;
    }

    public void setTransmitrate(Long transmitrate) {
        this.transmitrate = transmitrate;
    }

    public Long getDatarate() {
        return datarate;
    }

    public void setDatarate(Long datarate) {
        this.datarate = datarate;
    }

    public Boolean getEncryptionRequired() {
        return encryptionRequired;
    }

    public void setEncryptionRequired(Boolean encryptionRequired) {
        this.encryptionRequired = encryptionRequired;
    }

    public Long getRepairRetries() {
        return repairRetries;
    }

    public void setRepairRetries(Long repairRetries) {
        this.repairRetries = repairRetries;
    }

    public Boolean getPause() {
        return pause;
    }

    public void setPause(Boolean pause) {
        this.pause = pause;
    }

    public ArrayList<String> getNodesList() {
        return nodesList;
    }

    public void setNodesList(ArrayList<String> nodesList) {
        this.nodesList = nodesList;
    }

    public ArrayList<MetadataValues> getMetadataValuesList() {
        return metadataValuesList;
    }

    public void setMetadataValuesList(ArrayList<MetadataValues> metadataValuesList) {
        this.metadataValuesList = metadataValuesList;
    }
}
