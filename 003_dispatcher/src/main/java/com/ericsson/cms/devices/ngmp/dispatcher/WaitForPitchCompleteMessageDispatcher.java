package com.ericsson.cms.devices.ngmp.dispatcher;

import com.tandbergtv.watchpoint.communication.Util;
import com.tandbergtv.workflow.adaptor.conf.IDispatcherConfiguration;
import com.tandbergtv.workflow.comm.IDestination;
import com.tandbergtv.workflow.core.service.ServiceRegistry;
import com.tandbergtv.workflow.message.WPCLCommand;
import com.tandbergtv.workflow.message.WorkflowMessage;
import com.tandbergtv.workflow.message.WorkflowMessage.MessageType;
import com.tandbergtv.workflow.message.WorkflowMessageFactory;
import com.tandbergtv.workflow.message.command.ICommandExecutor;
import com.dormebex.manager.Pitch.PitchValues;
import com.dormebex.manager.QueueManager.QueueManager;

import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

/**
 * Waits for a pitch to complete.
 */

public class WaitForPitchCompleteMessageDispatcher extends NGMP_AbstractDispatcher {
	private static final Logger logger = Logger.getLogger(WaitForPitchCompleteMessageDispatcher.class);

	public WaitForPitchCompleteMessageDispatcher() {
		super();
	}

	public WaitForPitchCompleteMessageDispatcher(IDispatcherConfiguration conf, IDestination destination) {
		super(conf, destination);
	}

	/**
	 * While the percent complete is less than 100 and the pitch has not failed,
	 * sends a task update, sleeps and queries the pitch again. Once the pitch
	 * is complete, the final status is sent as well.
	 */
	@Override
	protected WorkflowMessage performOperation(WorkflowMessage workflowMessage) {

		// Run the validation
		Util.validateRequired(workflowMessage, new String[] { "pitchId" });
		String pitchId = Util.getStringValueTrimmed(workflowMessage, "pitchId");
		long delay = getDelayValue(workflowMessage);

		// Check for the first time
		WorkflowMessage responseMessage = getJobResultWithTaskUpdateCommand(pitchId, workflowMessage);
		MessageType messageType = responseMessage.getType();
		// Starts at "0" so the loop test holds until a command reports otherwise. An ack built
		// here always carries a command, so percent is refreshed on every ack.
		String percent = "0";
		if (responseMessage.getCommand() != null) {
			percent = responseMessage.getCommand().getParameterValue("percent");
			logger.debug("from the command, percent=" + percent);
		}

		if (MessageType.ack.equals(messageType))
		{
			// Polling stops when the task-update percent is exactly "100", the response is no
			// longer an ack (failed pitch, unknown pitch or any exception), or the thread is
			// interrupted while it sleeps. Because 100 is lowered to 99 until the status is
			// Complete, "100" here always means a completed pitch.
			while ( (!"100".equals(percent)) && (MessageType.ack.equals(messageType)) )
			{		
				logger.debug("inside while loop, executing command");
				// send the status back to the client
				ICommandExecutor executor = (ICommandExecutor) ServiceRegistry.getDefault().lookup(ICommandExecutor.class);
				// Each in-progress ack is pushed to the client as a progress update before waiting
				// for the next poll.
				executor.execute(responseMessage);
				try
	        	{
					logger.debug("Sleeping for " + delay + " miliseconds");
					Thread.sleep(delay);
	        	} catch (InterruptedException e) {
					// Shutdown or cancellation: keep the interrupt and stop polling with a nack.
					Thread.currentThread().interrupt();
					WorkflowMessage nackMessage = WorkflowMessageFactory.createNackMessage(workflowMessage);
					generateNACKMessage(nackMessage, e);
					return nackMessage;
	        	} catch (Exception e) {}
				
				// Every poll validates the user again and fetches the pitch again.
				responseMessage = getJobResultWithTaskUpdateCommand(pitchId,workflowMessage);
				messageType = responseMessage.getType();
				if (responseMessage.getCommand() != null) {
					percent = responseMessage.getCommand().getParameterValue("percent");
					logger.debug("inside while loop, after sleeping, Percentage completion:" + percent);
				}
			}
			
			// attach the command with last command and send back to the
			// client
			if (MessageType.ack.equals(messageType)) 
			{
				// Only a completed pitch arrives here as an ack. Its response also holds the
				// result fields, and it is sent to the client before being returned.
				logger.debug("after while loop, Percentage completion:" + percent);
				// send the status back to the client
				ICommandExecutor executor = (ICommandExecutor) ServiceRegistry.getDefault().lookup(ICommandExecutor.class);
				executor.execute(responseMessage);
			}
		}
		
		// Either the final ack with the result values or the nack that ended polling. An initial
		// nack is returned without any client update.
		return responseMessage;
	}
	
	
	/*
	 * Returns the response message with the percent complete attached as a task-update command
	 */
	
	private WorkflowMessage getJobResultWithTaskUpdateCommand(String pitchId, WorkflowMessage message) {
		
		try 
        {
           validateUser(getConnectionUrl());
           // Index 0 of getUserInfo is used as the queue manager key.
           PitchValues pv = QueueManager.getInstance(getUserInfo(getConnectionUrl())[0]).getPitch(pitchId);
           
           WorkflowMessage responseMessage = WorkflowMessageFactory.createAckMessage(message);
           if (pv != null) 
           {
        	   SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
               logger.debug("single result, getting the pitch details.");

               long percentComplete = pv.getPercentcomplete();
               String pitchStatus = pv.getStatus();
       

               logger.debug("percentComplete=" + percentComplete);
               logger.debug("pitchStatus=" + pitchStatus);
               // A start time at epoch zero means the pitch is scheduled by position, not by time.
               if (pv.getStarttime().getTimeInMillis()==0) {
                  logger.debug("startTime=Scheduled by Position");
               } else {
                  logger.debug("startTime=" + sdf.format(pv.getStarttime().getTime()));
               }
               logger.debug("nextTime=" + sdf.format(pv.getNexttime().getTime()));

               // For example, 100 with status "Running" is reported as 99, which keeps
               // performOperation polling.
               if (percentComplete == 100 && !(pitchStatus.equals("Complete"))) 
               {
            	   // 100% is only reported once the status is complete
            	   percentComplete = 99;  
               }
           
               // perform the following
               // - Report failure if the status is failed
               // - Report the pitch details if the percent complete is 100
               if (pitchStatus.equals("Failed")) 
               {
                  // A nack carries no task-update command, and it ends polling.
                  responseMessage.setType(MessageType.nack);
                  responseMessage.putValue("error-message",
                                           "Pitch Status Failed");

               } 
               else
               {
            	   // Result fields are attached only when the pitch has completed.
            	   if (percentComplete == 100) populateResult(responseMessage, pv);
                  
                   // attach the task-update command
                   logger.debug("Attaching task update command for percentage of completion, percent=" + percentComplete);
                   WPCLCommand wpclCommand = new WPCLCommand("task-update");
                   wpclCommand.addParameter("percent", Long.toString(percentComplete));
                   responseMessage.setCommand(wpclCommand);
               }
           } else {
               // An unknown pitchId gives a nack, so polling stops after the first query.
               responseMessage.setType(MessageType.nack);
               logger.debug("Non-existing pitchId");
               responseMessage.putValue("error-message",
                                        "Non-existing pitchId");
           }
           
           responseMessage.setSource(null);
           return responseMessage;
        } 
        catch (Exception e) 
        {
           logger.error("Got exception while trying to execute get pitch status", e);
           // Any failure becomes a nack, which also ends polling.
           WorkflowMessage nackMessage = WorkflowMessageFactory.createNackMessage(message);
           generateNACKMessage(nackMessage, e);
           return nackMessage;
        }
	}
	
	/*
	 * Method to get the delay value in milliseconds.
	 * @param message
	 * @return
	 */
	private long getDelayValue(WorkflowMessage message)
	{
		// Populate the delay value
		long delayValue = Integer.parseInt(getConfiguration().getParameterValue("delay")) * 1000;
		// The default is the configured "delay" in seconds, times 1000; a missing or non-numeric
		// configured value throws here. A positive whole-number message "delay" overrides it, e.g.
		// "5" gives 5000 ms.
		String delay = (String) message.getParameterValue("delay");
		
		// If is not provided or is not valid, use the default one
		if (delay == null || delay.trim().equals("")) 
		{
			logger.info("Status verification delay value is not provided as part of the command. Using default delay value:" + delayValue);
		} 
		else 
		{
			try 
			{
				int intDelay = Integer.valueOf(delay);
				// Zero or negative falls back to the configured default.
				if (intDelay > 0) 
					delayValue = intDelay * 1000;
				else
					logger.info("Status verification delay value is not provided as part of the command. Using default delay value:" + delayValue);
			} 
			catch (Exception e) 
			{
				logger.info("Status verification delay value is not valid. Using default delay value:" + delayValue);
			}
		}
		
		return delayValue;
	}
	

	/**
	 * Copies the completion details into the response. An epoch-zero start time is written as
	 * "Scheduled by Position".
	 */
	private void populateResult(WorkflowMessage responseMessage, PitchValues pv) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

		// populate the percentage completion
		responseMessage.putValue("percentageCompletion", Long.toString(pv.getPercentcomplete()));

		// populate the pitch status
		responseMessage.putValue("pitchStatus", pv.getStatus());

		if (pv.getStarttime().getTimeInMillis()==0) {
			responseMessage.putValue("startTime", "Scheduled by Position");
		} else {
			responseMessage.putValue("startTime", formatter.format(pv.getStarttime().getTime()));
		}
		// populate the pitch next time
		responseMessage.putValue("nextTime", formatter.format(pv.getNexttime().getTime()));
	}
}
