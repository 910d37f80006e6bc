/*
 * Serializable bean pairing a login string with an array of Role objects; setRoles keeps the
 * caller's array reference.
 */
package com.dormebex.zBandInterface;

public class PolicyUser implements java.io.Serializable {
    private String login;
    private Role[] roles;

    public PolicyUser() {
    }

    public String getLogin() { return login; }
    public void setLogin(String login) { this.login = login; }
    public Role[] getRoles() { return roles; }
    public void setRoles(Role[] roles) { this.roles = roles; }
}
