/*
 * Holds one contact's name, address and phone details as plain strings, each set and read through
 * its own accessor pair. No method validates formats, so an email or phone number is stored
 * exactly as given, including empty or null. There is no print method and no toString override, so
 * printing the object shows only the class name and hash.
 */
package com.dormebex.manager.Contact;

/**
 * <p>Java class for ContactValues complex type.
 * Mirrors the zBand Contact, see DeviceManager.translateContact. Every field starts null.
 */
public class ContactValues {

    /**
     * id is a String, so lookups compare it with equals. Two instances with the same id are still
     * unequal objects, because equals and hashCode are inherited from Object.
     */
    private String id;
    private String address1;
    private String address2;
    private String city;
    private String country;
    private String email;
    private String fax;
    /**
     * firstname and lastname are separate fields with no combined accessor. Code that displays a
     * full name must join them itself and handle either one being null.
     */
    private String firstname;
    private String lastname;
    private String mobile;
    private String phone;
    private String postal;
    private String state;
    private String title;

    /**
     * Constructor creates a new instance of <tt>ContactValues</tt>.
     */
    public ContactValues() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostal() {
        return postal;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
