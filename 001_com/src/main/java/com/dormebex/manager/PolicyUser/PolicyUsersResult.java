/*
 * Pairs one page of policy users with a total count that is set independently of the list's size;
 * the no-argument form starts with an empty list and zero.
 */
package com.dormebex.manager.PolicyUser;

import java.util.ArrayList;

public class PolicyUsersResult {

   private ArrayList<PolicyUserValues> policyUserValuesList;
   private Long count;

   public PolicyUsersResult() {
      this.policyUserValuesList = new ArrayList<PolicyUserValues>();
      this.count = new Long(0);
   }

   public PolicyUsersResult(ArrayList<PolicyUserValues> policyUserValuesList, Long count) {
      this.policyUserValuesList = policyUserValuesList;
      this.count = count;
   }

   public ArrayList<PolicyUserValues> getPolicyUserValuesList() {
      return policyUserValuesList;
   }

   public void setPolicyUserValuesList(ArrayList<PolicyUserValues> policyUserValuesList) {
      this.policyUserValuesList = policyUserValuesList;
   }

   /**
    * Reads the count field under the name totalCount; setTotalCount writes that same field.
    */
   public Long getTotalCount() {
      return count;
   }

   public void setTotalCount(Long count) {
      this.count = count;
   }
}
