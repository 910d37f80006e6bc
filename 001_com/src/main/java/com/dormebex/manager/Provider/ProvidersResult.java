/*
 * Carries one page of providers together with a separately set total count. It renders both as
 * text by handing each element's formatting to that element's own print method.
 */
package com.dormebex.manager.Provider;

import java.util.ArrayList;
import java.util.Iterator;

public class ProvidersResult {

   /**
    * Initialised at declaration, so the no-argument constructor yields an empty list and a zero
    * count.
    */
   private ArrayList<ProviderValues> providerValuesList = new ArrayList<ProviderValues>();
   private Long count = new Long(0);

   public ProvidersResult() {
   }

   public ProvidersResult(ArrayList<ProviderValues> providerValues, Long count) {
      this.providerValuesList = providerValues;
      this.count = count;
   }

   public ArrayList<ProviderValues> getProviderValues() {
      return providerValuesList;
   }

   public void setProviderValues(ArrayList<ProviderValues> providerValuesList) {
      this.providerValuesList = providerValuesList;
   }

   public Long getTotalCount() {
      return count;
   }

   public void setTotalCount(Long count) {
      this.count = count;
   }

   /**
    * Writes the count, then each provider's print output in list order, joined with no separator;
    * a null list makes the iteration throw NullPointerException.
    */
   public String print() {

      StringBuffer buf = new StringBuffer();
      buf.append("\n");
      buf.append("count=");
      buf.append(count);
      buf.append("\n");
      buf.append("providerValues=");
      Iterator<ProviderValues> iter = providerValuesList.iterator();
      while (iter.hasNext()) {
         ProviderValues providerValues = (ProviderValues) iter.next();
         buf.append(providerValues.print());
      }
      buf.append("\n");
      return buf.toString();
   }
}
