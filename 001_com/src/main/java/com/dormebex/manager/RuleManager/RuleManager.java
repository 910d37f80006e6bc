/*
 * Adapts a remote rule service for one user, converting between its Rule, Step and RuleFilter
 * types and the local RuleValues, StepValues and URuleFilter types. Instances are cached per user
 * name, and each rule operation fetches the remote interface from WSLocator with that name. Reads
 * translate remote results outward with translateRule and translateStep, while createRule and
 * setRule translate inward with translateRuleValues before sending. Checked remote exceptions are
 * mapped to the WS exception types through ExceptionManager, and a RemoteException is audit-logged
 * and rethrown as WSConnectException.
 */
package com.dormebex.manager.RuleManager;

import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.Rule.RuleListValueResult;
import com.dormebex.manager.Rule.RuleListValues;
import com.dormebex.manager.Rule.RuleValues;
import com.dormebex.manager.Rule.StepValues;
import com.dormebex.manager.Rule.URuleFilter;
import com.dormebex.manager.Rule.URuleSortByEnum;
import com.dormebex.manager.Rule.UStepResultEnum;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.Rule;
import com.dormebex.zBandInterface.RuleFilter;
import com.dormebex.zBandInterface.RuleList;
import com.dormebex.zBandInterface.RuleSortByEnum;
import com.dormebex.zBandInterface.Step;
import com.dormebex.zBandInterface.StepOperatorEnum;
import com.dormebex.zBandInterface.StepResultEnum;
import com.dormebex.zBandInterface.holders.RuleArrayHolder;
import com.dormebex.zBandInterface.holders.RuleListArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;

import javax.xml.rpc.holders.LongHolder;

import org.apache.log4j.Category;

/********************************************************************************
 * <pre>
 *
 *  DESCRIPTION:
 *
 *  This  class Manages the Rule Wrappers
 *
 *
 *
 * </pre>
 *
 *
 *
 *******************************************************************************
 */

public class RuleManager {
    /**
     * log carries the start and elapsed-time debug lines; audit is the shared "AUDIT" category
     * used for successful changes and for connection failures.
     */
    private static final Category log;
    private static final Category audit;
    /**
     * Maps a user name to its manager; it is only read and written inside the synchronized
     * getInstance.
     */
    private static HashMap<String, RuleManager> ourInstances;

    /**
     * Passed to WSLocator and ExceptionManager on every call, so all remote work runs under this
     * user name.
     */
    private String username = null;
    private final static String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";

    static {
        log = Category.getInstance(RuleManager.class);
        audit = Category.getInstance("AUDIT");
        ourInstances = new HashMap<String, RuleManager>();
    }

    /**
     * Synchronized so concurrent callers with the same name share one instance. A null name is a
     * legal HashMap key and also gets a single cached instance.
     */
    public synchronized static RuleManager getInstance(String data) {
        RuleManager ourInstance = ourInstances.get(data);
        if (ourInstance == null) {
            ourInstance = new RuleManager(data);
            ourInstances.put(data, ourInstance);
        }
        return ourInstance;
    }


    private RuleManager(String username) {
        this.username = username;
    }

    /**
     * Copies the ascending flag, the index and the serialized filter properties. The limit is
     * always sent as -1, whatever the caller set. The sort key is mapped only when it is Order and
     * left unset otherwise, and a null sortby throws NullPointerException at the equals call.
     */
    private RuleFilter translateURuleFilter(URuleFilter uruleFilter) {
        RuleFilter ruleFilter = new RuleFilter();
        ruleFilter.setAscending(uruleFilter.getAscending());
        ruleFilter.setFilter(CommonUtils.serializeFilter(uruleFilter.getFilterPropertyList()));
        ruleFilter.setIndex(uruleFilter.getIndex());
        ruleFilter.setLimit(new Long(-1));
        if (uruleFilter.getSortby().equals(URuleSortByEnum.Order)) {
            ruleFilter.setSortby(RuleSortByEnum.Order);
        }
        return ruleFilter;
    }

    /**
     * The operator travels as its string value, and the result is matched by equality against the
     * remote False, True and Void and stored as the matching local string. Any other result leaves
     * the result field unset.
     */
    private StepValues translateStep(Step step) {
        StepValues stepValues = new StepValues();
        stepValues.setAction(step.getAction());
        stepValues.setId(step.getId());
        stepValues.setOperand1(step.getOperand1());
        stepValues.setOperand2(step.getOperand2());
        stepValues.setOperator(step.getOperator().getValue());
        stepValues.setOrder(step.getOrder());
        if (step.getResult().equals(StepResultEnum.False)) {
            stepValues.setResult(UStepResultEnum.False.getValue());
        } else if (step.getResult().equals(StepResultEnum.True)) {
            stepValues.setResult(UStepResultEnum.True.getValue());
        } else if (step.getResult().equals(StepResultEnum.Void)) {
            stepValues.setResult(UStepResultEnum.Void.getValue());
        }
        return stepValues;
    }

    /**
     * A null steps array yields an empty list rather than null. Null entries are skipped, so the
     * list can be shorter than the array: [s1, null, s2] gives two StepValues.
     */
    private RuleValues translateRule(Rule rule) {
        RuleValues ruleValues = new RuleValues();
        ruleValues.setActive(rule.isActive());
        ruleValues.setAuto(rule.isAuto());
        ruleValues.setId(rule.getId());
        ruleValues.setName(rule.getName());
        ruleValues.setOrder(rule.getOrder());
        Step[] steps = rule.getSteps();
        ArrayList<StepValues> stepValuesList = new ArrayList<StepValues>();
        if (steps != null) {
            for (int i = 0; i < steps.length ;  i++) {
                Step step = steps[i];
                if (step != null) {
                     StepValues stepValues = translateStep(step);
                     stepValuesList.add(stepValues);
                }
            }

        }
        ruleValues.setSteps(stepValuesList);
        return ruleValues;
    }

    /**
     * The reverse of translateRule. The id is copied only when present, and a null steps list
     * produces an empty Step array, so the remote rule never carries null steps.
     */
    private Rule translateRuleValues(RuleValues rv) {
        Rule rule = new Rule();
        if (rv.getId() != null) {
            rule.setId(rv.getId());
        } else {
            UUID uuid = UUID.randomUUID();
        }
        rule.setActive(rv.isActive());
        rule.setAuto(rv.isAuto());
        rule.setName(rv.getName());
        rule.setOrder(rv.getOrder());
        ArrayList<Step> steps = new ArrayList<Step>();
        if (rv.getSteps() != null) {
            for (StepValues sv: rv.getSteps()) {
                steps.add(translateStepValues(sv));
            }
        }
        rule.setSteps(steps.toArray(new Step[steps.size()]));
        return rule;
    }

    /**
     * The local operator and result strings are resolved to remote enum instances here, so their
     * spelling must match the remote enum values.
     */
    private Step translateStepValues(StepValues sv)  {
        Step step = new Step();
        if (sv.getId() != null) {
            step.setId(sv.getId());
        } else {
            UUID uuid = UUID.randomUUID();
        }
        step.setOrder(sv.getOrder());
        step.setOperand1(sv.getOperand1());
        step.setOperator(StepOperatorEnum.fromValue(sv.getOperator()));
        step.setOperand2(sv.getOperand2());
        step.setResult(StepResultEnum.fromString(sv.getResult()));
        step.setAction(sv.getAction());
        return step;
    }

    /**
     * Only DatabaseException and RemoteException are handled here. The completion timing line is
     * logged only when the call succeeds, because it sits after the try block rather than in a
     * finally.
     */
    public RuleValues getRule(String ruleId)
            throws WSDatabaseException, WSConnectException, WSInvalidLoginException,
            WSServerDownException {
        long begin = System.currentTimeMillis();
        log.debug("getRule(id) start:");
        RuleValues rulevalue = null;
        try {
            Rule rule = WSLocator.getzBandInterface(username).getRule(ruleId);
            rulevalue = translateRule(rule);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            // The cast assumes TranslateException returns a WSDatabaseException for this input,
            // and a different type would surface as ClassCastException.
            throw (WSDatabaseException) emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }
        log.debug("getRule(id) complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        return rulevalue;
    }

    /**
     * Returns only the id and name of each listed rule, together with the total count the remote
     * call reports through its holder argument.
     */
    public RuleListValueResult getRuleList(URuleFilter uruleFilter)
            throws WSInvalidFilterValueException, WSInvalidFilterException, WSDatabaseException,
            WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
        long begin = System.currentTimeMillis();
        log.debug("getRuleList() start:");
        RuleListValueResult result = new RuleListValueResult();
        RuleFilter filter = translateURuleFilter(uruleFilter);
        RuleListArrayHolder rules = new RuleListArrayHolder();
        // Both holders are out-parameters that the remote call fills. If the call leaves count
        // untouched, the result reports 0.
        LongHolder count = new LongHolder(0);
        try {
            WSLocator.getzBandInterface(username).getRuleList(filter, rules, count);
            RuleList[] ruleLists = rules.value;
            ArrayList<RuleListValues> ruleListValues = new ArrayList<RuleListValues>();
            // A null array from the remote side gives an empty list together with the reported
            // count.
            if (ruleLists != null) {
                RuleListValues rv = null;
                for (int r= 0; r < ruleLists.length ;  r++) {
                    rv = new RuleListValues(ruleLists[r].getId(), ruleLists[r].getName());
                    ruleListValues.add(rv);
                }
            }
            result.setCount(new Long(count.value));
            result.setRuleListValuesList(ruleListValues);
        } catch (InvalidFilterValueException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSInvalidFilterValueException)emgr.TranslateException(e);
        } catch (InvalidFilterException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
                throw (WSInvalidFilterException)emgr.TranslateException(e);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        } catch (InvalidValueException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSInvalidValueException)emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }
        // Elapsed milliseconds are divided by 1000d to log seconds: 1500 ms prints as 1.5.
        log.debug("getRuleList() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        return result;
    }

    /**
     * since is epoch milliseconds and selects rules changed since that instant.
     */
    public ArrayList<RuleValues> getRules(URuleFilter uruleFilter,
                                          Long since)
            throws WSInvalidFilterValueException, WSInvalidFilterException, WSDatabaseException,
                   WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
        long begin = System.currentTimeMillis();
        log.debug("getRules() start:");

        ArrayList<RuleValues> ruleValuesList = null;
        // If either argument is null, both are replaced: the default filter is used with the
        // current time. For example, getRules(null, 1000L) ignores 1000 and asks for rules changed
        // since now. This cannot recurse endlessly, because the delegate passes a non-null time
        // back in.
        if (uruleFilter == null || since == null) {
            return getRules(Calendar.getInstance().getTimeInMillis());
        }

        RuleFilter ruleFilter = translateURuleFilter(uruleFilter);
        RuleArrayHolder ruleArrayHolder = new RuleArrayHolder();
        LongHolder count = new LongHolder();
        // The Calendar takes the default time zone, but setTimeInMillis fixes the same absolute
        // instant whatever the zone.
        Calendar rulesChangedSince = Calendar.getInstance();
        rulesChangedSince.setTimeInMillis(since.longValue());

        try {
            WSLocator.getzBandInterface(username).getRules(ruleFilter, rulesChangedSince, ruleArrayHolder, count);

        } catch (InvalidFilterValueException e) {
           ExceptionManager emgr = ExceptionManager.getInstance(username);
           throw (WSInvalidFilterValueException)emgr.TranslateException(e);
        } catch (InvalidFilterException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSInvalidFilterException)emgr.TranslateException(e);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        }  catch (InvalidValueException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSInvalidValueException)emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }

        // Translation runs after the try block, so an error raised while converting a returned
        // rule is not mapped through ExceptionManager. Null rules in the array are skipped.
        Rule[] rules = ruleArrayHolder.value;
        ruleValuesList = new ArrayList<RuleValues>();
        if (rules != null) {
            for (int i = 0 ; i < rules.length ; i++) {
                Rule rule = rules[i];
                if (rule != null) {
                     RuleValues ruleValues = translateRule(rule);
                     ruleValuesList.add(ruleValues);
                }
            }

        }
        log.debug("getRules() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        return ruleValuesList;
    }

    /**
     * Builds the default query, ascending by Order from index 1 with limit -1. The limit set here
     * is not carried over, because translateURuleFilter always sends -1.
     */
    public ArrayList<RuleValues> getRules(Long since) throws
            WSInvalidFilterValueException, WSInvalidFilterException,
            WSDatabaseException, WSInvalidValueException, WSInvalidLoginException,
            WSServerDownException, WSConnectException {
        URuleFilter uruleFilter = new URuleFilter();
        uruleFilter.setAscending(new Boolean(true));
        uruleFilter.setIndex(new Long(1));
        uruleFilter.setLimit(new Long(-1));
        uruleFilter.setSortby(URuleSortByEnum.Order);
        return getRules(uruleFilter, since);
    }

    public void deleteRule(String id) throws WSPermissionException, WSDatabaseException,
                                             WSInvalidValueException, WSInvalidLoginException,
                                             WSServerDownException, WSConnectException {
        long begin = System.currentTimeMillis();
        log.debug("deleteRule() start:");
        try {
            // The audit entry is written only once the remote delete returns normally.
            WSLocator.getzBandInterface(username).deleteRule(id);
            audit.info("Rule deleted with id [" + id + "] by user [" + username + "]");
        } catch (PermissionException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSPermissionException)emgr.TranslateException(e);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        }  catch (InvalidValueException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSInvalidValueException)emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        } finally {
            // Because this runs in a finally block, the timing is logged whether the delete
            // succeeds or throws.
            log.debug("deleteRule() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        }
    }

    /**
     * Returns the id given back by the remote createRule. rv must be non-null, because its
     * translation and the audit line read it.
     */
    public String createRule(RuleValues rv)
            throws WSDuplicateException, WSPermissionException, WSDatabaseException,
                   WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
        long begin = System.currentTimeMillis();
        log.debug("createRule() start:");

        try
        {
            // The rule is translated before the remote createRule runs, so a step whose operator
            // or result string fails to resolve stops the call before anything is sent.
            String ruleId = WSLocator.getzBandInterface(username).createRule(translateRuleValues(rv));
            // Runs only after the remote create returns, so failed creations leave no audit entry.
            audit.info("Rule [" + rv.getName() + "] created by user [" + username + "]");
            return ruleId;
        } catch (DuplicateException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDuplicateException)emgr.TranslateException(e);
        } catch (PermissionException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSPermissionException)emgr.TranslateException(e);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        } catch (InvalidValueException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSInvalidValueException)emgr.TranslateException(e);
        } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        } finally {
            // Logged from finally, so both successful and failed creations record their elapsed
            // time.
            log.debug("createRule() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        }
    }

    /**
     * Uses the same exception mapping as createRule. rv must be non-null, because its
     * translation and the audit line read it.
     */
    public void setRule(RuleValues rv) throws WSDuplicateException, WSPermissionException,
                                              WSDatabaseException, WSInvalidValueException,
                                              WSInvalidLoginException, WSServerDownException, WSConnectException {
        long begin = System.currentTimeMillis();
        log.debug("setRule() start:");
        try
        {
            // setRule sends the whole translated rule, including all of its steps.
            WSLocator.getzBandInterface(username).setRule(translateRuleValues(rv));
            // Audited only on success. The line names the rule, not its id.
            audit.info("Rule set for [" + rv.getName() + "]  by user [" + username + "]");
        } catch (DuplicateException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDuplicateException)emgr.TranslateException(e);
        } catch (PermissionException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSPermissionException)emgr.TranslateException(e);
        } catch (DatabaseException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        } catch (InvalidValueException e) {
            ExceptionManager emgr = ExceptionManager.getInstance(username);
            throw (WSInvalidValueException)emgr.TranslateException(e);
         } catch (RemoteException e) {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        } finally {
            log.debug("setRule() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        }
    }


}
