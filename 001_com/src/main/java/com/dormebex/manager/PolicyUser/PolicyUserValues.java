/*
 * Holds one policy user's account data (identifiers, login credentials, password change time,
 * enabled flag and assigned roles) as a mutable bean. It answers role membership by scanning that
 * role list, and print renders the scalar fields as text with the password masked.
 */
package com.dormebex.manager.PolicyUser;

import java.util.ArrayList;
import java.util.Calendar;

public class PolicyUserValues {

   private String id;
   private String name;
   private String login;
   private String password;
   private Calendar passwordmodifiedtime;
   private boolean enabled;
   /**
    * Stored and returned by reference, so a caller that changes the list changes this user's roles
    * too.
    */
   private ArrayList<RoleValues> roleValuesList;

   public PolicyUserValues() {

   }

   /**
    * Takes every field as given, with no validation; a null role list is accepted here but makes
    * hasRole and the indexed role accessors throw.
    */
   public PolicyUserValues(
      String id,
      String name,
      String login,
      String password,
      Calendar passwordmodifiedtime,
      boolean enabled,
      ArrayList<RoleValues> roleValuesList
   ) {
      this.id = id;
      this.name = name;
      this.login = login;
      this.password = password;
      this.passwordmodifiedtime = passwordmodifiedtime;
      this.enabled = enabled;
      this.roleValuesList = roleValuesList;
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

   public String getLogin() {
      return login;
   }

   public void setLogin(String login) {
      this.login = login;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public Calendar getPasswordmodifiedtime() {
      return passwordmodifiedtime;
   }

   public void setPasswordmodifiedtime(Calendar passwordmodifiedtime) {
      this.passwordmodifiedtime = passwordmodifiedtime;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Linear search comparing each role's name to the argument with equals, so matching is exact
    * and case-sensitive: with roles named "admin" and "user", hasRole("user") is true and
    * hasRole("Admin") is false, and an empty list gives false.
    */
   public boolean hasRole(String role) {

      ArrayList<RoleValues> roleValuesList = getRoleValuesList();
      for (RoleValues roleValues : roleValuesList) {

         String roleValue = roleValues.getName();
         // equals is called on the stored name, so a role whose name is null throws
         // NullPointerException, while a null argument just never matches.
         if (roleValue.equals(role)) {
            return true;
         }
      }
      return false;
   }

   public ArrayList<RoleValues> getRoleValuesList() {
      return roleValuesList;
   }

   public void setRoleValuesList(ArrayList<RoleValues> roleValuesList) {
      this.roleValuesList = roleValuesList;
   }

   /**
    * Indexes straight into the list, so an index outside 0..size-1 throws
    * IndexOutOfBoundsException; setRoleValues replaces an entry and cannot append one.
    */
   public RoleValues getRoleValues(int i) {
      return roleValuesList.get(i);
   }

   public void setRoleValues(int i, RoleValues _value) {
      roleValuesList.set(i, _value);
   }

   /**
    * Each field goes on its own line after a leading newline; the role list is left out.
    */
   public String print() {

      StringBuffer buf = new StringBuffer();
      buf.append("\n");
      buf.append("id=");
      buf.append(id);
      buf.append("\n");
      buf.append("name=");
      buf.append(name);
      buf.append("\n");
      buf.append("login=");
      buf.append(login);
      buf.append("\n");
      buf.append("password=");
      // A fixed mask replaces the password, so the stored value never reaches the output.
      buf.append("********");
      buf.append("\n");
      buf.append("passwordmodifiedtime=");
      buf.append(passwordmodifiedtime);
      buf.append("\n");
      buf.append("enabled=");
      buf.append(enabled);
      buf.append("\n");
      return buf.toString();

   }
}
