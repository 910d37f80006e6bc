/*
 * Connects the application's package and provider value objects to a remote content service
 * reached through WSLocator, with one cached instance per username. Public methods translate their
 * arguments into the remote types (Program, ProgramFilter, Provider, ProgramTemplate) and make the
 * remote call, usually just one, with the stored username. They then translate anything returned
 * into PackageValues, ShortPackageValues, ProviderValues, PackageType or PackageFile. Each service
 * fault is passed to the per-user ExceptionManager and rethrown as the matching WS exception. A
 * RemoteException is written to the audit log and replaced by a WSConnectException. Elapsed times
 * go to the debug log, and several successful changes are also recorded in the AUDIT category.
 */
package com.dormebex.manager.ContentManager;

import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.Metadata.MetadataValues;
import com.dormebex.manager.Package.PackageEncryptEnum;
import com.dormebex.manager.Package.PackageExpiryTime;
import com.dormebex.manager.Package.PackageFile;
import com.dormebex.manager.Package.PackageFilter;
import com.dormebex.manager.Package.PackageRemoveContentEnum;
import com.dormebex.manager.Package.PackageSortByEnum;
import com.dormebex.manager.Package.PackageStatusEnum;
import com.dormebex.manager.Package.PackageType;
import com.dormebex.manager.Package.PackageValues;
import com.dormebex.manager.Package.PackagesResult;
import com.dormebex.manager.Package.ShortPackageValues;
import com.dormebex.manager.Package.ShortPackagesResult;
import com.dormebex.manager.Provider.ProviderValues;
import com.dormebex.manager.Provider.ProvidersResult;
import com.dormebex.manager.Provider.UProviderFilter;
import com.dormebex.manager.Provider.UProviderFilterByEnum;
import com.dormebex.manager.Provider.UProviderSortByEnum;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSContentException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidMetadataException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSObjectStateException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.ContentException;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.ExpiryTime;
import com.dormebex.zBandInterface.ExpiryTimeEnum;
import com.dormebex.zBandInterface.File;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidMetadataException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.Metadata;
import com.dormebex.zBandInterface.ObjectStateException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.Program;
import com.dormebex.zBandInterface.ProgramFilter;
import com.dormebex.zBandInterface.ProgramList;
import com.dormebex.zBandInterface.ProgramPreEncryptionEnum;
import com.dormebex.zBandInterface.ProgramRemoveContentEnum;
import com.dormebex.zBandInterface.ProgramSortByEnum;
import com.dormebex.zBandInterface.ProgramStatusEnum;
import com.dormebex.zBandInterface.ProgramTemplate;
import com.dormebex.zBandInterface.ProgramTemplateSecurityEnum;
import com.dormebex.zBandInterface.Provider;
import com.dormebex.zBandInterface.ProviderFilter;
import com.dormebex.zBandInterface.ProviderSortByEnum;
import com.dormebex.zBandInterface.holders.ProgramArrayHolder;
import com.dormebex.zBandInterface.holders.ProgramListArrayHolder;
import com.dormebex.zBandInterface.holders.ProviderArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.xml.rpc.holders.LongHolder;

import org.apache.log4j.Category;

/**
 * An instance holds no state but the username, so every call stands on its own. The constructor is
 * private, so getInstance is the only way to obtain an instance.
 */
public class ContentManager {

	/**
	 * Debug trace of call starts, filter values and elapsed times.
	 */
	private static final Category log = Category.getInstance(ContentManager.class);
	/**
	 * Named logger, not tied to this class, that receives audit records of successful changes and
	 * the stack traces of connection failures.
	 */
	private static final Category audit = Category.getInstance("AUDIT");
	
	/**
	 * Shared by all threads and guarded only by the synchronized getInstance. Nothing in this
	 * class removes an entry, so each username keeps its instance once created.
	 */
	private static HashMap<String, ContentManager> ourInstances = new HashMap<String, ContentManager>();
	
	/**
	 * Set once by the constructor and passed on every remote call to WSLocator and to
	 * ExceptionManager, so all work done through an instance is tied to the user it was created
	 * for.
	 */
	private String username=null;

	/**
	 * The same text is used for every WSConnectException, so the detail of the RemoteException
	 * reaches only the audit log.
	 */
	private static final String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";
	
	
	/**
	 * Returns the cached instance for the username, creating and storing one on the first request.
	 * The class-level lock makes lookup and insert a single step, so two threads asking for the
	 * same new name get the same object. HashMap accepts null as a key, so a null username yields
	 * one shared instance.
	 */
	public static synchronized ContentManager getInstance(String username) {
		ContentManager ourInstance = ourInstances.get(username);
		if (ourInstance==null)
		{
			ourInstance = new ContentManager(username);
			ourInstances.put(username, ourInstance);
		}
		return ourInstance;
	}
	
	/**
	 * Private, so that the cache in getInstance is the only source of instances.
	 */
	private ContentManager(String username) {
		this.username=username;
	}

	/**
	 * Copies only id, name and description into a new ProviderValues. translateProviderValues does
	 * the reverse with the same three fields.
	 */
	private ProviderValues translateProvider(Provider provider) {
		ProviderValues pv = new ProviderValues();
		pv.setId(provider.getId());
		pv.setName(provider.getName());
		pv.setDescription(provider.getDescription());
		return pv;
	}
		
	/**
	 * Builds a PackageValues from a remote Program. Metadata entries are converted through
	 * CommonUtils, plain fields are copied, and the status, remove-content and pre-encryption
	 * enums are mapped to the string values of the matching Package enums. getPackages and
	 * getPackage both rely on it.
	 */
	private PackageValues translateProgram(Program program) {
		Metadata metadata [] = program.getMetadata();
		ArrayList<MetadataValues> metadataValuesList = new ArrayList<MetadataValues>();
		// A null metadata array gives an empty list rather than null, so readers of
		// getmetadataValuesList always get a list from this method.
		if (metadata!=null) {
			for (int i=0; i<metadata.length; i++) {
				metadataValuesList.add(CommonUtils.translateMetadata(metadata[i]));
			}
		}
		PackageValues packageValues = new PackageValues();
		packageValues.setId(program.getId());
		packageValues.setPackageTypeId(program.getTemplateid());
		packageValues.setPackageTypeName(program.getTemplatename());
		packageValues.setProviderid(program.getProviderid());
		packageValues.setProviderName(program.getProvidername());
		packageValues.setName(program.getName());
		packageValues.setContentmodifiedtime(program.getContentmodifiedtime());
		packageValues.setmetadataValuesList(metadataValuesList);
		packageValues.setPreencryptionProgress(program.getPreencryptionprogress());

		ExpiryTime et = program.getServerexpiry();
		// The expiry type is carried as its enum string value, together with the unchanged time.
		// translatePackageValues later matches that string back to ExpiryTimeEnum.
		PackageExpiryTime mpet = new PackageExpiryTime(et.getType().getValue(), et.getTime());
		packageValues.setExpiryTime(mpet);
				
		// Only the four listed statuses are mapped. Any other status leaves the PackageValues
		// status unset.
		if (program.getStatus().equals(ProgramStatusEnum.Available)) {
			packageValues.setStatus(PackageStatusEnum.Available.getValue());
		} else if (program.getStatus().equals(ProgramStatusEnum.Locked)) {
			packageValues.setStatus(PackageStatusEnum.Locked.getValue());
		} else if (program.getStatus().equals(ProgramStatusEnum.Staging)) {
			packageValues.setStatus(PackageStatusEnum.Staging.getValue());
		} else if (program.getStatus().equals(ProgramStatusEnum.Transmitting)) {
			packageValues.setStatus(PackageStatusEnum.Transmitting.getValue());
		}
		// Remove-content is optional. When it is null, or its string form matches none of the
		// three values, nothing is set. The comparison here is case-sensitive, unlike the
		// equalsIgnoreCase used in translatePackageValues.
		if (program.getRemovecontent() != null) {
		    if (program.getRemovecontent().toString().equals(PackageRemoveContentEnum.Default.getValue())) {
		        packageValues.setRemoveContent(PackageRemoveContentEnum.Default.getValue());
            } else if (program.getRemovecontent().toString().equals(PackageRemoveContentEnum.False.getValue())) {
                packageValues.setRemoveContent(PackageRemoveContentEnum.False.getValue());
            } else if (program.getRemovecontent().toString().equals(PackageRemoveContentEnum.True.getValue())) {
                packageValues.setRemoveContent(PackageRemoveContentEnum.True.getValue());
            }
		} 
		packageValues.setSize(program.getSize());
		packageValues.setFiles(program.getFiles());
		// Each of the five pre-encryption states maps one to one onto a PackageEncryptEnum value.
		// A state that matches none leaves encrypt unset.
		if (program.getPreencryption().equals(ProgramPreEncryptionEnum.Default)) {
			packageValues.setEncrypt(PackageEncryptEnum.Default.getValue());
		} else if (program.getPreencryption().equals(ProgramPreEncryptionEnum.Disabled)) {
			packageValues.setEncrypt(PackageEncryptEnum.Disabled.getValue());
		} else if (program.getPreencryption().equals(ProgramPreEncryptionEnum.Encrypted)) {
			packageValues.setEncrypt(PackageEncryptEnum.Encrypted.getValue());
		} else if (program.getPreencryption().equals(ProgramPreEncryptionEnum.Encrypting)) {
			packageValues.setEncrypt(PackageEncryptEnum.Encrypting.getValue());
		} else if (program.getPreencryption().equals(ProgramPreEncryptionEnum.ToBeEncrypted)) {
			packageValues.setEncrypt(PackageEncryptEnum.ToBeEncrypted.getValue());
		} 
		packageValues.setPreencryptionFiles(program.getPreencryptionfiles());
		packageValues.setLicenseend(program.getLicenseend());
		packageValues.setLicensestart(program.getLicensestart());
		packageValues.setMetadataversion(program.getMetadataversion());
		packageValues.setFileid(program.getFileid());
				
		return packageValues;
	}

	/**
	 * Copies only id and name from a ProgramList entry.
	 */
	private ShortPackageValues translateShortProgram(ProgramList program) {
		ShortPackageValues shortPackageValues = new ShortPackageValues();
		shortPackageValues.setId(program.getId());
		shortPackageValues.setName(program.getName());
		
		return shortPackageValues;
	}

	/**
	 * Converts the UI provider filter. Index, limit and ascending are copied as given. The sort
	 * string is mapped only when it equals the Name value; any other string leaves sortby at
	 * ProviderFilter's default, which getProviders handles when it logs.
	 */
	private ProviderFilter translateUProviderFilter(UProviderFilter uProviderFilter) throws WSInvalidFilterException {
		ProviderFilter providerFilter = new ProviderFilter();
		providerFilter.setAscending(uProviderFilter.getAscending());
		// The property list is first turned into provider filter properties by CommonUtils, then
		// serialized into the single filter value that ProviderFilter carries.
		ArrayList<FilterProperty> fp = CommonUtils.translateToProviderFilterPropertyList(uProviderFilter.getFilterPropertyList());
		providerFilter.setFilter(CommonUtils.serializeFilter(fp));
		providerFilter.setIndex(uProviderFilter.getIndex());
		providerFilter.setLimit(uProviderFilter.getLimit());
		if (uProviderFilter.getSortby().equals(UProviderSortByEnum.Name.getValue())) {
			providerFilter.setSortby(ProviderSortByEnum.Name);
		}
		return providerFilter;
	}
	
	/**
	 * Sets only the limit, to -1; every other field keeps the default of UProviderFilter.
	 */
	public ProvidersResult getProviders() throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		UProviderFilter uProviderFilter = new UProviderFilter();
		uProviderFilter.setLimit(-1l);
		return getProviders(uProviderFilter);
	}

	/**
	 * Translates the filter, logs its fields and calls the remote getProviders with two holders
	 * for it to fill: one for the provider array and one for a count. The count is returned as the
	 * service reports it. The list skips null entries, so its size can be smaller than that count.
	 */
	public ProvidersResult getProviders(UProviderFilter uProviderFilter) throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, 
																				WSInvalidLoginException, WSServerDownException, WSConnectException {
		// Start time for the elapsed-seconds figure logged on completion.
		long begin = System.currentTimeMillis();
		log.debug("getProviders() start:");

		ArrayList<ProviderValues> providerValuesList = new ArrayList<ProviderValues>();

		// Translation runs before the try block, so a WSInvalidFilterException raised while
		// translating reaches the caller before any remote call is made.
		ProviderFilter providerFilter = translateUProviderFilter(uProviderFilter);
		log.debug("Index : "+providerFilter.getIndex());
		log.debug("Limit : "+providerFilter.getLimit());
		log.debug("Ascending : "+providerFilter.getAscending());
		// Sortby can be unset when the sort string matched nothing, so it is checked before
		// getValue is called.
		if (providerFilter.getSortby() != null) 
			log.debug("Sortby : "+providerFilter.getSortby().getValue());
		else
			log.debug("Sortby : null");

		log.debug("Filter : "+providerFilter.getFilter());
		// The holders act as out-parameters. The remote call stores the provider array in
		// providerArrayHolder.value and the count in count.value.
		ProviderArrayHolder providerArrayHolder = new ProviderArrayHolder();
		LongHolder count = new LongHolder();
		try {
			// WSLocator.getzBandInterface(username) is called again on every remote call. This
			// class keeps no reference to the interface it returns.
			WSLocator.getzBandInterface(username).getProviders(providerFilter, providerArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		
		Provider[] providers = providerArrayHolder.value;
			
		// A null array yields an empty result list rather than an error.
		if (providers!=null) {
			log.debug("Total Providers : "+providers.length);

			for (int i=0; i<providers.length; i++) {
				Provider provider = providers[i];
				if (provider!=null) {
					log.debug("provider : "+provider.getId()+"-"+provider.getName());
					providerValuesList.add(translateProvider(provider));
				}
			}	
		} else {
			log.debug("Providers is null ");
		}

		
		// Elapsed time is logged in seconds: if 1250 ms have passed, 1250 / 1000.0 logs t=1.25.
		log.debug("getProviders() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		// count.value is a primitive long, boxed here into the Long that the result carries.
		return  new ProvidersResult(providerValuesList, new Long(count.value));
	}

	/**
	 * Looks up one provider by id in one remote call and converts it with translateProvider inside
	 * the same try block. Only DatabaseException is mapped to a WS exception here.
	 */
	public ProviderValues getProvider(String providerId) throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getProvider() start:");

		ProviderValues providerValues;
		try {
			providerValues = translateProvider(WSLocator.getzBandInterface(username).getProvider(providerId));
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 

		log.debug("getProvider() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		return providerValues;
	}

	/**
	 * Maps the UI package filter onto a ProgramFilter. The sort string is compared against each
	 * PackageSortByEnum value in turn, and a string that matches none leaves sortby unset. The two
	 * date sorts change name on the way: LicenseStartDate becomes LicenseStart and LicenseEndDate
	 * becomes LicenseEnd.
	 */
	private ProgramFilter translatePackageFilter(PackageFilter packageFilter) throws WSInvalidFilterException  {

		ProgramFilter programFilter = new ProgramFilter();

		// getSortby is dereferenced without a null check, so every filter passed in must carry a
		// sort string. The default filters built by getPackages() and getShortPackages() set it to
		// Name.
		if (packageFilter.getSortby().equals(PackageSortByEnum.Name.getValue())) {
			programFilter.setSortby(ProgramSortByEnum.Name);
		}else if (packageFilter.getSortby().equals(PackageSortByEnum.Provider.getValue())) {
			programFilter.setSortby(ProgramSortByEnum.Provider);
		}else if (packageFilter.getSortby().equals(PackageSortByEnum.Size.getValue())) {
			programFilter.setSortby(ProgramSortByEnum.Size);
		}else if (packageFilter.getSortby().equals(PackageSortByEnum.ContentModifiedTime.getValue())) {
			programFilter.setSortby(ProgramSortByEnum.ContentModifiedTime);
		}else if (packageFilter.getSortby().equals(PackageSortByEnum.LicenseStartDate.getValue())) {
			programFilter.setSortby(ProgramSortByEnum.LicenseStart);
		}else if (packageFilter.getSortby().equals(PackageSortByEnum.LicenseEndDate.getValue())) {
			programFilter.setSortby(ProgramSortByEnum.LicenseEnd);
		}else if (packageFilter.getSortby().equals(PackageSortByEnum.Status.getValue())) {
			programFilter.setSortby(ProgramSortByEnum.Status);
		} else if (packageFilter.getSortby().equals(PackageSortByEnum.ExpiryTime.getValue())) {
			programFilter.setSortby(ProgramSortByEnum.ExpiryTime);
		}else if (packageFilter.getSortby().equals(PackageSortByEnum.MetadataVersion.getValue())) {
			programFilter.setSortby(ProgramSortByEnum.MetadataVersion);
		} 
		
		programFilter.setAscending(packageFilter.getAscending());
		
		// Filter properties become program filter properties through CommonUtils and are then
		// serialized into the one filter value the remote filter accepts.
		ArrayList<FilterProperty> fp = CommonUtils.translateToProgramFilterPropertyList(packageFilter.getFilterPropertyList());
		programFilter.setFilter(CommonUtils.serializeFilter(fp));

		
		// Index and limit are copied unchanged. The default filters in getPackages() and
		// getShortPackages() set index 0 and leave the limit at PackageFilter's default.
		programFilter.setIndex(packageFilter.getIndex());
		programFilter.setLimit(packageFilter.getLimit());

		return programFilter;
	}
	
	/**
	 * Default short listing: sorted by name, ascending, starting at index 0.
	 * getShortPackages(PackageFilter) falls back to this when given null.
	 */
	public ShortPackagesResult getShortPackages() throws WSInvalidFilterException, WSDatabaseException, 
																WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		// Limit is not set, so PackageFilter's own default limit applies.
		PackageFilter packageFilter = new PackageFilter();
		packageFilter.setSortby(PackageSortByEnum.Name.getValue());
		packageFilter.setIndex(new Long (0));
		packageFilter.setAscending(new Boolean(true));
		return getShortPackages(packageFilter);
	}

	/**
	 * Same defaults as getShortPackages(), but for the full package listing.
	 * getPackages(PackageFilter) falls back to this on a null filter.
	 */
	public PackagesResult getPackages() throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		PackageFilter packageFilter = new PackageFilter();
		packageFilter.setSortby(PackageSortByEnum.Name.getValue());
		packageFilter.setIndex(new Long (0));
		packageFilter.setAscending(new Boolean(true));
		return getPackages(packageFilter);
	}


	/**
	 * Returns full package values for one page of programs, along with the count the service
	 * reports. A null filter is replaced through getPackages(), which calls back into this method
	 * with a non-null filter, so the recursion ends after one extra call.
	 */
	public PackagesResult getPackages(PackageFilter packageFilter) throws WSInvalidFilterException, WSDatabaseException,
	 																		WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
		log.debug("getPackages() start:");

		PackagesResult result = new PackagesResult();
		if (packageFilter == null) {
			return this.getPackages();
		} 
		
		ArrayList<PackageValues> packageValuesList = new ArrayList<PackageValues>();
		// Starts at 0 and is overwritten by the count the remote call reports.
		LongHolder count = new LongHolder(0);
		// Filter translation runs outside the try block, so its WSInvalidFilterException reaches
		// the caller unchanged.
		ProgramFilter programFilter = translatePackageFilter(packageFilter);
		ProgramArrayHolder programArrayHolder = new ProgramArrayHolder();
		try {
			// Fills programArrayHolder with the page of programs and count with the number the
			// service reports.
			WSLocator.getzBandInterface(username).getPrograms(programFilter, programArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		
		Program[] programs = programArrayHolder.value;
			
		// Null entries in the returned array are skipped, and a null array leaves the list empty.
		// As in getProviders, the list size can therefore fall below the reported count.
		if (programs!=null) {

			for (int i=0; i<programs.length; i++) {
				Program program = programs[i];
				if (program != null) {
					packageValuesList.add(translateProgram(program));
				}
			}	
		} 
		// The reported count is passed on unchanged and is not recomputed from the list.
		result = new PackagesResult(packageValuesList, new Long(count.value));
		log.debug("getPackages() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		return result;

	}

	
	
	/**
	 * Follows the same flow as getPackages, but calls the remote getHistoricalProgramList and
	 * keeps only id and name for each entry. A null filter falls back to getShortPackages(), which
	 * sorts by name ascending from index 0.
	 */
	public ShortPackagesResult getShortPackages(PackageFilter packageFilter) throws WSInvalidFilterException, 
																						WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
		log.debug("getShortPackages() start:");

		ShortPackagesResult result = new ShortPackagesResult();
		if (packageFilter == null) {
			return this.getShortPackages();
		} 
		
		ArrayList<ShortPackageValues> shortPackageValuesList = new ArrayList<ShortPackageValues>();
		LongHolder count = new LongHolder(0);
		ProgramFilter programFilter = translatePackageFilter(packageFilter);
		ProgramListArrayHolder programListArrayHolder = new ProgramListArrayHolder();
		try {
			// Sends the same kind of translated filter that getPackages sends to getPrograms, but
			// to getHistoricalProgramList, whose entries are ProgramList objects rather than full
			// Programs.
			WSLocator.getzBandInterface(username).getHistoricalProgramList(programFilter, programListArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		
		// ProgramList entries are read only for their id and name, through translateShortProgram.
		ProgramList[] programs = programListArrayHolder.value;
			
		if (programs!=null) {

			for (int i=0; i<programs.length; i++) {
				ProgramList program = programs[i];
				if (program != null)
					shortPackageValuesList.add(translateShortProgram(program));
			}	
		} 
		result = new ShortPackagesResult(shortPackageValuesList, new Long(count.value));
		log.debug("getPackages() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		return result;

	}

	
	/**
	 * Converts one metadata entry for sending. A null value is sent as an empty string, so
	 * ("Title", null) becomes property Title with value "". The property is copied as given.
	 */
	private Metadata translateMetadataValues(MetadataValues metadataValues) {
		Metadata metadata = new Metadata();
		metadata.setProperty(metadataValues.getProperty());
		if (metadataValues.getValue()==null) {
			metadata.setValue("");
		} else { 
			metadata.setValue(metadataValues.getValue());
		}
		return metadata;
	}
	
	/**
	 * Builds the remote Program from PackageValues for addPackage and updatePackage, as the
	 * reverse of translateProgram. Status, files, fileid and pre-encryption progress, which
	 * translateProgram reads, are not set here and stay unset on the Program.
	 */
	private Program translatePackageValues(PackageValues packageValues) {
		ArrayList<MetadataValues> metadataArrayList = packageValues.getmetadataValuesList();
		// Stays null when the list is null, so the Program then carries no metadata array rather
		// than an empty one.
		com.dormebex.zBandInterface.Metadata[] metadata = null;
		if (metadataArrayList != null) {
			metadata = new com.dormebex.zBandInterface.Metadata[metadataArrayList.size()];
			for (int i=0; i< metadataArrayList.size(); i++) {
				// Entry order is kept: index i of the list becomes index i of the array.
				MetadataValues metadataValues = metadataArrayList.get(i);
				metadata[i] = translateMetadataValues(metadataValues);
			}
		} 

		Program program = new Program();
		program.setId(packageValues.getId());
		program.setTemplateid(packageValues.getPackageTypeId());
		program.setTemplatename(packageValues.getPackageTypeName());
		program.setProviderid(packageValues.getProviderid());
		program.setName(packageValues.getName());
		program.setProvidername(packageValues.getProviderName());
		program.setContentmodifiedtime(packageValues.getContentmodifiedtime());
		program.setMetadata(metadata);
		program.setSize(packageValues.getSize());
		// server expiry
		if (packageValues.getExpiryTime().getType().equals(ExpiryTimeEnum.Never.getValue())) {
			ExpiryTime et = new ExpiryTime(ExpiryTimeEnum.Never, packageValues.getExpiryTime().getTime());
			program.setServerexpiry(et);
		} else if (packageValues.getExpiryTime().getType().equals(ExpiryTimeEnum.Relative.getValue())) {
			ExpiryTime et = new ExpiryTime(ExpiryTimeEnum.Relative, packageValues.getExpiryTime().getTime());
			program.setServerexpiry(et);
		} else if (packageValues.getExpiryTime().getType().equals(ExpiryTimeEnum.Absolute.getValue())) {
			ExpiryTime et = new ExpiryTime(ExpiryTimeEnum.Absolute, packageValues.getExpiryTime().getTime());
			program.setServerexpiry(et);
		} 
		// encryption enums
		if (packageValues.getEncrypt().equals(PackageEncryptEnum.Default.getValue())) {
			program.setPreencryption(ProgramPreEncryptionEnum.Default);
		} else if (packageValues.getEncrypt().equals(PackageEncryptEnum.Disabled.getValue())) {
			program.setPreencryption(ProgramPreEncryptionEnum.Disabled);
		} else if (packageValues.getEncrypt().equals(PackageEncryptEnum.Encrypted.getValue())) {
			program.setPreencryption(ProgramPreEncryptionEnum.Encrypted);
		} else if (packageValues.getEncrypt().equals(PackageEncryptEnum.Encrypting.getValue())) {
			program.setPreencryption(ProgramPreEncryptionEnum.Encrypting);
		} else if (packageValues.getEncrypt().equals(PackageEncryptEnum.ToBeEncrypted.getValue())) {
			program.setPreencryption(ProgramPreEncryptionEnum.ToBeEncrypted);

		}
		program.setPreencryptionfiles(packageValues.getPreencryptionFiles());
		// Remove-content is optional and matched ignoring case, so a value that differs only in
		// letter case from one of the three enum strings still maps.
		if (packageValues.getRemoveContent()!=null) {
			if (packageValues.getRemoveContent().equalsIgnoreCase(PackageRemoveContentEnum.Default.getValue())) {
				program.setRemovecontent(ProgramRemoveContentEnum.Default);
			} else if (packageValues.getRemoveContent().equalsIgnoreCase(PackageRemoveContentEnum.False.getValue())) {
				program.setRemovecontent(ProgramRemoveContentEnum.False);
			} else if (packageValues.getRemoveContent().equalsIgnoreCase(PackageRemoveContentEnum.True.getValue())) {
				program.setRemovecontent(ProgramRemoveContentEnum.True);
			}
		} 
		program.setLicensestart(packageValues.getLicensestart());
		program.setLicenseend(packageValues.getLicenseend());
		program.setMetadataversion(packageValues.getMetadataversion());
		return program;
	}

	
	/**
	 * Creates a package through the remote updateProgram and returns the id the service gives
	 * back. When the package has no provider id, one is first resolved from the provider name: an
	 * existing provider with that name is reused, or a new one is created; with neither id nor
	 * name, an empty id is sent. packageValues is changed in place, taking the resolved provider
	 * id and, after the call, the package id.
	 */
	public String addPackage(PackageValues packageValues, Integer hashcode, String fileid, ArrayList<String> fileList)
																					throws WSInvalidMetadataException, WSPermissionException, WSContentException, WSDatabaseException,
																							WSLinkObjectException, WSInvalidValueException, WSInternalErrorException, WSInvalidLoginException,
																							WSServerDownException, WSConnectException, WSInvalidFilterException, WSDuplicateException {
	    long begin = System.currentTimeMillis();
		log.debug("addPackage() start:");

		// Translation happens before provider resolution, so a resolved id must then be written
		// into both packageValues and program.
		Program program = translatePackageValues(packageValues);
		String providerId = packageValues.getProviderid();
		// An id made only of spaces counts as missing: " " trims to length 0.
		if (providerId == null || providerId.trim().length() == 0) {
		    String providerName = packageValues.getProviderName();
		    if ( providerName != null && providerName.trim().length() > 0 ) {
	            // Builds a one-property filter on provider name. Limit, index and sort keep
	            // UProviderFilter's defaults.
	            UProviderFilter uProviderFilter = new UProviderFilter();
                FilterProperty filterProperty = new FilterProperty();
                filterProperty.setFilterby(UProviderFilterByEnum.Name.getValue());
                filterProperty.setFilter(providerName);
                ArrayList<FilterProperty> filterPropertyList = new ArrayList<FilterProperty>();
                filterPropertyList.add(filterProperty);
                uProviderFilter.setFilterPropertyList(filterPropertyList);
                ProvidersResult providers = this.getProviders(uProviderFilter);
                // The first provider returned is taken. If the name filter matches several
                // providers, the one at index 0 wins and the rest are ignored.
                if (providers != null && providers.getProviderValues().size() != 0) {
                    providerId = ((ProviderValues)providers.getProviderValues().get(0)).getId();
                } else {
                    // create the provider with the Name value
                    providerId = this.addProvider(providerName);
                    log.debug("Creating provider ["+providerName+"] with id ["+providerId+"] programatically as it does NOT exist");
                }
		    } else {
		        // With neither id nor name, the package is sent with an empty provider id.
		        providerId = "";
		    }
		    // update packageValues and program
		    packageValues.setProviderid(providerId);
		    program.setProviderid(providerId);
		}
		
		String packageId;
		// toArray fills a String[] sized to the list. fileList must therefore be non-null, and an
		// empty list sends an empty array.
		String files[] = {};
		files = fileList.toArray(files);
		try {
			// updateProgram receives the program plus hashcode, fileid and the file names, and its
			// return value is taken as the new package id.
			packageId = WSLocator.getzBandInterface(username).updateProgram(program, hashcode, fileid, files);
		} catch (InvalidMetadataException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidMetadataException) emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (ContentException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSContentException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLinkObjectException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		
		// The id is written back only after a successful call. If the call throws, packageValues
		// keeps any provider id set above but gets no package id.
		packageValues.setId(packageId);
		log.debug("addPackage() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		// Audited only on success, naming the package and the acting user.
		audit.info(" : added package ["+packageValues.getName()+"] by user ["+username+"]");

		
		return packageId;
	}
	

	/**
	 * Passes the package id to the service's programFilesDeleted call. Unlike deletePackage, it
	 * does not call deleteProgram.
	 */
	public void signalingRemovePackage(String packageid) throws WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
		log.debug("signalingRemovePackage() start:");
		try {
			WSLocator.getzBandInterface(username).programFilesDeleted(packageid);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 

		// The audit line follows the remote call, so a failed call leaves no audit record.
		audit.info(" : signalingRemovePackage with id ["+packageid+"] by user ["+username+"]");
		log.debug("signalingRemovePackage() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");

		
	}

	/**
	 * Translates the values and sends the whole Program in one setProgram call. This is the only
	 * method here that maps ObjectStateException to WSObjectStateException. It writes no timing or
	 * audit lines.
	 */
	public void updatePackage(PackageValues packageValues) throws WSObjectStateException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSInvalidMetadataException,
																WSPermissionException, WSContentException, WSDatabaseException, WSLinkObjectException, WSInvalidValueException, WSInternalErrorException{
		Program program = translatePackageValues(packageValues);
	
		try {
			WSLocator.getzBandInterface(username).setProgram(program);
		} catch (ObjectStateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSObjectStateException) emgr.TranslateException(e);
		} catch (InvalidMetadataException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidMetadataException) emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (ContentException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSContentException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLinkObjectException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
	}

	/**
	 * Reads one program by id and converts it with translateProgram. The result includes files,
	 * status and pre-encryption fields that translatePackageValues does not send back.
	 */
	public PackageValues getPackage(String packageid) throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		Program program;
		try {
			program = WSLocator.getzBandInterface(username).getProgram(packageid);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		PackageValues packageValues = translateProgram(program);
		return packageValues;
		
	}
	
	/**
	 * Returns, unchanged, the string that the service's getXMLFile gives for the package id and
	 * file name.
	 */
	public String getXML(String packageid, String fileName) throws WSPermissionException, WSContentException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
	    log.debug("get() start:");
		log.debug("getting XML for packageid ["+packageid+"]");
	    String XML;
		try {
			XML = WSLocator.getzBandInterface(username).getXMLFile(packageid, fileName);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (ContentException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSContentException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		log.debug("get() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		return XML;
	}
	
	/**
	 * Converts the service's File array into PackageFile objects, copying id, name, size, url and
	 * version. Null entries are skipped, and a null array gives an empty list.
	 */
	public ArrayList<PackageFile> listFiles(String packageid) throws WSPermissionException, WSContentException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
		log.debug("listFiles() start:");
		ArrayList<PackageFile> fList = new ArrayList<PackageFile>();
		File[] files;
		try {
			files = WSLocator.getzBandInterface(username).getFiles(packageid);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (ContentException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSContentException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		if (files != null) {
			for (File file:files) {
				if (file!=null) {
					PackageFile packageFile = new PackageFile();
					packageFile.setId(file.getId());
					packageFile.setName(file.getName());
					packageFile.setSize(file.getSize());
					packageFile.setUrl(file.getUrl());
					packageFile.setVersion(file.getVersion());
					fList.add(packageFile);
				}
			}
		}
		log.debug("listFiles() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		return fList;
	}
	
	/**
	 * Makes two remote calls. The current program is fetched, only its provider id is changed, and
	 * the whole object is sent back with setProgram. Because the fetched Program is sent as it is,
	 * rather than rebuilt from PackageValues, fields such as status and files go back exactly as
	 * the service returned them.
	 */
	public void movePackageToProvider(String packageid, String providerid) throws WSInvalidMetadataException, WSPermissionException, WSContentException, WSDatabaseException, 
																					WSLinkObjectException, 	WSInvalidValueException, WSInternalErrorException, WSInvalidLoginException, 
																					WSServerDownException, WSConnectException{
		Program program;
		try {
			program = WSLocator.getzBandInterface(username).getProgram(packageid);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		// The change is local until setProgram succeeds. If the first call fails, nothing is sent.
		program.setProviderid(providerid);
		try {
			WSLocator.getzBandInterface(username).setProgram(program);
		} catch (InvalidMetadataException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidMetadataException) emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (ContentException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSContentException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLinkObjectException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
	}
	
	
	/**
	 * Reverse of translateProvider, copying the same three fields.
	 */
	private Provider translateProviderValues(ProviderValues providerValues) {
		Provider provider = new Provider();
		provider.setId(providerValues.getId());
		provider.setName(providerValues.getName());
		provider.setDescription(providerValues.getDescription());
		return provider;
	}
	
	/**
	 * Short form used by addPackage when no provider matches the name. The description is set to
	 * an empty string rather than left null.
	 */
	public String addProvider(String name) throws WSDuplicateException, WSPermissionException, WSDatabaseException, 
			WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException { 
		ProviderValues providerValues = new ProviderValues(); 
		providerValues.setName(name);
		providerValues.setDescription("");
		return this.addProvider(providerValues);
	}
	

	/**
	 * Creates the provider remotely and returns the id the service assigns. The given
	 * ProviderValues is not updated with that id.
	 */
	public String addProvider(ProviderValues providerValues) throws WSDuplicateException, WSPermissionException, WSDatabaseException, 
			WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
		log.debug("addProvider() start:");
		Provider provider = translateProviderValues(providerValues);
		String providerId;
		try {
			providerId = WSLocator.getzBandInterface(username).createProvider(provider);
		} catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException) emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		log.debug("addProvider() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		// Audited only after the provider is created, using the name that was sent.
		audit.info(" : added provider ["+providerValues.getName()+"] by user ["+username+"]");
		return providerId;
	}
	
		
	/**
	 * Deletes the provider by id in one remote call and audits the id after success.
	 */
	public void deleteProvider(String providerid) throws WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
		log.debug("deleteProvider() start:");
		try {
			WSLocator.getzBandInterface(username).deleteProvider(providerid);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		log.debug("deleteProvider() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		audit.info(" : deleted provider ["+providerid+"] by user ["+username+"]");
	}

	/**
	 * Sends all three provider fields through setProvider. A DuplicateException from the service
	 * becomes WSDuplicateException, as it does in addProvider.
	 */
	public void updateProvider(ProviderValues providerValues) throws WSDuplicateException, WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
		log.debug("updateProvider() start:");
		
		Provider provider = translateProviderValues(providerValues);

		try {
			WSLocator.getzBandInterface(username).setProvider(provider);
		} catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException) emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 

		log.debug("updateProvider() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		audit.info(" : updated provider ["+providerValues.getName()+"] by user ["+username+"]");
	}
	
	/**
	 * Converts a remote template into a PackageType. Metadata goes through CommonUtils, and the
	 * pre-encryption flag and file list are copied. Remove-content is copied only when present, so
	 * a null leaves PackageType's default. Security and client expiry are not carried over.
	 */
	private PackageType translateProgramTemplate(ProgramTemplate programTemplate) {
		Metadata metadata [] = programTemplate.getMetadata();
		ArrayList<MetadataValues> metadataValuesList = new ArrayList<MetadataValues>();
		if (metadata!=null) {
			for (int i=0; i<metadata.length; i++) {
				metadataValuesList.add(CommonUtils.translateMetadata(metadata[i]));
			}
		}
		PackageType packageType = new PackageType();
		packageType.setId(programTemplate.getId());
		packageType.setName(programTemplate.getName());
		packageType.setDescription(programTemplate.getDescription());
		packageType.setEncrypt(programTemplate.isPreencryption());
		packageType.setPreencryptionFiles(programTemplate.getPreencryptionfiles());
		packageType.setMetadataValuesList(metadataValuesList);
		if (programTemplate.getRemovecontent()!=null) {
			packageType.setRemoveContent(programTemplate.getRemovecontent());
		}
		return packageType;
	}

	/**
	 * Builds a ProgramTemplate for a create (editPkgType false) or an update (true). On create the
	 * extra entry is always appended: a list of two entries is sent as three, and a null list is
	 * sent as that single entry. On update the list is sent as given, and a null list gives a null
	 * metadata array.
	 */
	private ProgramTemplate translatePackageType(PackageType packageType, boolean editPkgType) {
	    com.dormebex.zBandInterface.Metadata[] metadata = null;
		// "X-VOD" is added only when a package type is created
	    ArrayList<MetadataValues> metadataArrayList = packageType.getMetadataValuesList();
		if(editPkgType == false) {
			if(metadataArrayList==null) {
				metadataArrayList = new ArrayList<MetadataValues>();
				// Both create branches append the same property and value pair, so the list sent
				// on create is never empty.
				MetadataValues metadaValues1 = new MetadataValues("X-VOD", "F");
				metadataArrayList.add(metadaValues1);
			}else {
				// A copy, so that the caller's list is left as it was
				metadataArrayList = new ArrayList<MetadataValues>(metadataArrayList);
				MetadataValues metadaValues1 = new MetadataValues("X-VOD", "F");
				metadataArrayList.add(metadaValues1);
			}
			metadata = new com.dormebex.zBandInterface.Metadata[metadataArrayList.size()];
			for (int i=0; i< metadataArrayList.size(); i++) {
				MetadataValues metadataValues = metadataArrayList.get(i);
				metadata[i] = translateMetadataValues(metadataValues);
			}
		} else {
			 if (metadataArrayList != null) {
				metadata = new com.dormebex.zBandInterface.Metadata[metadataArrayList.size()];
				for (int i=0; i< metadataArrayList.size(); i++) {
					MetadataValues metadataValues = metadataArrayList.get(i);
					metadata[i] = translateMetadataValues(metadataValues);
				}
			} 
		}
		
		ProgramTemplate programTemplate = new ProgramTemplate();
		programTemplate.setId(packageType.getId());
		programTemplate.setDescription(packageType.getDescription());
		programTemplate.setName(packageType.getName());
		programTemplate.setPreencryption(packageType.getEncrypt());
		programTemplate.setPreencryptionfiles(packageType.getPreencryptionFiles());
		programTemplate.setMetadata(metadata);
		// Security is set to value2 on both create and update, since PackageType carries no
		// security field to take it from.
		programTemplate.setSecurity(ProgramTemplateSecurityEnum.value2);
		programTemplate.setRemovecontent(packageType.getRemoveContent());
		// The calendar serves only to hold a duration: 60 × 60 × 24 × 7 × 1000 = 604,800,000 ms
		// after the epoch, paired with the Relative type.
		Calendar clientExpiryTime = new GregorianCalendar();
		// client expiry is always a relative 7 days
		clientExpiryTime.setTimeInMillis(60 * 60 * 24 * 7 * 1000l); 
		programTemplate.setClientexpiry(new ExpiryTime(ExpiryTimeEnum.Relative, clientExpiryTime));	
		return programTemplate;
	}
	
	/**
	 * Lists every template the service returns, converted to PackageType. A null array gives an
	 * empty list.
	 */
	public ArrayList<PackageType> getPackageTypes() throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		ProgramTemplate[] programTemplates;
		try {
			programTemplates = WSLocator.getzBandInterface(username).getProgramTemplates();
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		
		ArrayList<PackageType> packageTypesList = new ArrayList<PackageType>();
		if (programTemplates!=null) {
			for (int i=0; i<programTemplates.length; i++) {
				ProgramTemplate programTemplate = programTemplates[i];
				packageTypesList.add(translateProgramTemplate(programTemplate));
			}
		}
		return packageTypesList;
	}


	/**
	 * Fetches one template by id and converts it with translateProgramTemplate.
	 */
	public PackageType getPackageType(String id) throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		ProgramTemplate programTemplate;
		try {
			programTemplate = WSLocator.getzBandInterface(username).getProgramTemplate(id);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		PackageType pkgType = translateProgramTemplate(programTemplate);
		return pkgType;
	}
		
	/**
	 * Creates a template through the create path of translatePackageType, so the extra metadata
	 * entry is added before sending. Only timing is logged; no audit line is written, unlike
	 * deletePackageType.
	 */
	public void addPackageType(PackageType packageType) throws WSDuplicateException, WSInvalidMetadataException, WSPermissionException, WSDatabaseException, 
																							WSInvalidValueException, WSInternalErrorException,
																							WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
		log.debug("addPackageType() start:");
		
		ProgramTemplate programTemplate = translatePackageType(packageType,false);
		try {
			WSLocator.getzBandInterface(username).createProgramTemplate(programTemplate);
		} catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException) emgr.TranslateException(e);
		} catch (InvalidMetadataException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidMetadataException) emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		
		log.debug("addPackageType() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");

	}


	/**
	 * Updates a template through the edit path, which sends the metadata list exactly as given,
	 * without the extra entry. Client expiry and value2 security are still set to the fixed
	 * values.
	 */
	public void updatePackageType(PackageType packageType) throws WSDuplicateException, WSInvalidMetadataException, WSPermissionException, WSDatabaseException, 
																WSInvalidValueException, WSInternalErrorException,
																WSInvalidLoginException, WSServerDownException, WSConnectException {
		
		ProgramTemplate programTemplate = translatePackageType(packageType,true);
		
		try {
			WSLocator.getzBandInterface(username).setProgramTemplate(programTemplate);
		} catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException) emgr.TranslateException(e);
		} catch (InvalidMetadataException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidMetadataException) emgr.TranslateException(e);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 

	}
	
	/**
	 * Private, and reached only through deletePackageTypes. Each successful deletion writes its
	 * own audit line.
	 */
	private void deletePackageType(String packageTypeId) throws WSPermissionException, WSDatabaseException, WSInvalidValueException, 
																WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
		log.debug("deletePackageType() start:");
		try {
			WSLocator.getzBandInterface(username).deleteProgramTemplate(packageTypeId);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		
		audit.info(" : deleted package type with packagetype id [" + packageTypeId + "] by user ["+username+"]");
		log.debug("deletePackageType() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
	}
	
	
	/**
	 * Deletes the given templates one at a time in list order. The first failure stops the loop
	 * and propagates, leaving earlier ones deleted and later ones untouched. A null list does
	 * nothing, and an empty list makes no remote call.
	 */
	public void deletePackageTypes(ArrayList<String> packageTypeList) throws WSPermissionException, 
																WSDatabaseException, WSInvalidValueException, 
																WSInvalidLoginException, WSServerDownException, WSConnectException {
	    if (packageTypeList != null) {
	        for ( String pTypeId : packageTypeList ) {
	            this.deletePackageType(pTypeId);
	        }
	    }
		
	}
	
	
	/**
	 * Removes the package through deleteProgram and audits its id after success.
	 * signalingRemovePackage calls programFilesDeleted instead.
	 */
	public void deletePackage(String packageid) throws WSPermissionException, WSDatabaseException, WSInvalidValueException, 
																WSInvalidLoginException, WSServerDownException, WSConnectException {
	    long begin = System.currentTimeMillis();
	    log.debug("deletePackage() start:");
		try {
			WSLocator.getzBandInterface(username).deleteProgram(packageid);
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} 
		log.debug("deletePackage() complete: [t="+ ((System.currentTimeMillis() - begin) / 1000.0) +"]");
		audit.info(" : deletePackage package [" + packageid + "] by user [" + username + "]");

		
	}

}
