/*
 * Console confirmation steps that delete a service or a queue. Each method loops on a Y/N prompt
 * and calls the matching manager's delete with the item's id only after a yes. It then prints the
 * returned message, or a generic error naming the item when a failed result carries no text.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.DAL.ServiceManager;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.zBandInterface.ServiceConfiguration;

import java.util.Scanner;

import org.apache.log4j.Logger;

public class DeleteMenu {

	private static final Logger log = Logger.getLogger(DeleteMenu.class);
	
	public static void deleteServiceMenu(ServiceConfiguration servicedetails){
		log.debug("Entered into deleteServiceMenu method");
		
		// The Scanner wraps System.in and is not closed, because closing it would also close
		// System.in, which later menu prompts still read.
		Scanner in = new Scanner(System.in);
		String confirm;
		
		while (true) {
			System.out.print("Are you sure you want to delete this service [Y/N]: ");
			confirm = in.nextLine();
			// Only the first letter counts, and case is ignored, so "Yes", "y" and "yup" all
			// delete. An empty line matches neither branch and brings the prompt back.
			if (confirm.toLowerCase().startsWith("y")) {
				MessageModel<Boolean, String> deleteServiceMsg = ServiceManager.deleteService(servicedetails.getId());
				
				// A failed result with an empty message is replaced by text built from the service
				// name, so the user always sees some outcome.
				if(deleteServiceMsg.getFlag()==Boolean.FALSE){
					if(deleteServiceMsg.getMessage().isEmpty()){
						System.out.println("\n"+String.format("Error while deleting the service [%s]",servicedetails.getName()));
					}else{
						System.out.println(deleteServiceMsg.getMessage());
					}
				}else{
					System.out.println(deleteServiceMsg.getMessage());
				}
				// The loop ends after one delete attempt, whether it succeeded or failed.
				break;
			} else if (confirm.toLowerCase().startsWith("n")) {
				break;
				
			} else {
				System.out.println("\nPlease enter either y or n.");
			}
		}
		
		log.debug("Exit from deleteServiceMenu method");
	}
	
	public static void deleteQueueMenu(QueueValues queuevalue){
		log.debug("Entered into deleteQueueMenu method");
		
		Scanner in = new Scanner(System.in);
		String confirm;
		
		while (true) {
			System.out.print("Are you sure you want to delete the Queue [Y/N]: ");
			confirm = in.nextLine();
			// The same confirmation rule as the service prompt applies here. The queue is deleted
			// by id, and its name appears only in the fallback error text.
			if (confirm.toLowerCase().startsWith("y")) {
				MessageModel<Boolean, String> deleteQueueMsg = QueueManager.deleteQueue(queuevalue.getId());
				
				if(deleteQueueMsg.getFlag()==Boolean.FALSE){
					if(deleteQueueMsg.getMessage().isEmpty()){
						System.out.println("\n"+String.format("Error while deleting the Queue [%s]",queuevalue.getName()));
					}else{
						System.out.println(deleteQueueMsg.getMessage());
					}
				}else{
					System.out.println(deleteQueueMsg.getMessage());
				}
				break;
			} else if (confirm.toLowerCase().startsWith("n")) {
				break;
				
			} else {
				System.out.println("\nPlease enter either y or n.");
			}
		}
		
		log.debug("Exit from deleteQueueMenu method");
	}
	
}
