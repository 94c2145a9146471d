package com.zentedor.id.core;

import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbAttachmentHistoryRepository;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbAttachmentRepository;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbAttachmentTrashRepository;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbHistoryRepository;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbRepository;
import com.zentedor.id.core.orm.repository.AdministrativeUpdateMtlbTrashRepository;
import com.zentedor.id.core.orm.repository.AuditLogRepository;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbAttachmentHistoryRepository;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbAttachmentRepository;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbAttachmentTrashRepository;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbHistoryRepository;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbRepository;
import com.zentedor.id.core.orm.repository.CivilStatusMtlbTrashRepository;
import com.zentedor.id.core.orm.repository.CountryMetadataHistoryRepository;
import com.zentedor.id.core.orm.repository.CountryMetadataRepository;
import com.zentedor.id.core.orm.repository.CountryMetadataTrashRepository;
import com.zentedor.id.core.orm.repository.I18nRepository;
import com.zentedor.id.core.orm.repository.IdMtlbAttachmentHistoryRepository;
import com.zentedor.id.core.orm.repository.IdMtlbAttachmentRepository;
import com.zentedor.id.core.orm.repository.IdMtlbAttachmentTrashRepository;
import com.zentedor.id.core.orm.repository.IdMtlbHistoryRepository;
import com.zentedor.id.core.orm.repository.IdMtlbRepository;
import com.zentedor.id.core.orm.repository.IdMtlbTrashRepository;
import com.zentedor.id.core.orm.repository.MaritalStatusMetadataHistoryRepository;
import com.zentedor.id.core.orm.repository.MaritalStatusMetadataRepository;
import com.zentedor.id.core.orm.repository.MaritalStatusMetadataTrashRepository;
import com.zentedor.id.core.orm.repository.MtlbStatusMetadataHistoryRepository;
import com.zentedor.id.core.orm.repository.MtlbStatusMetadataRepository;
import com.zentedor.id.core.orm.repository.MtlbStatusMetadataTrashRepository;
import com.zentedor.id.core.orm.repository.MtlbTypeMetadataHistoryRepository;
import com.zentedor.id.core.orm.repository.MtlbTypeMetadataRepository;
import com.zentedor.id.core.orm.repository.MtlbTypeMetadataTrashRepository;
import com.zentedor.id.core.orm.repository.OccupationMetadataHistoryRepository;
import com.zentedor.id.core.orm.repository.OccupationMetadataRepository;
import com.zentedor.id.core.orm.repository.OccupationMetadataTrashRepository;
import com.zentedor.id.core.orm.repository.PermissionAttachmentHistoryRepository;
import com.zentedor.id.core.orm.repository.PermissionAttachmentRepository;
import com.zentedor.id.core.orm.repository.PermissionAttachmentTrashRepository;
import com.zentedor.id.core.orm.repository.PermissionHistoryRepository;
import com.zentedor.id.core.orm.repository.PermissionRepository;
import com.zentedor.id.core.orm.repository.PermissionTrashRepository;
import com.zentedor.id.core.orm.repository.RemovalMtlbAttachmentHistoryRepository;
import com.zentedor.id.core.orm.repository.RemovalMtlbAttachmentRepository;
import com.zentedor.id.core.orm.repository.RemovalMtlbAttachmentTrashRepository;
import com.zentedor.id.core.orm.repository.RemovalMtlbHistoryRepository;
import com.zentedor.id.core.orm.repository.RemovalMtlbRepository;
import com.zentedor.id.core.orm.repository.RemovalMtlbTrashRepository;
import com.zentedor.id.core.orm.repository.RoleAttachmentHistoryRepository;
import com.zentedor.id.core.orm.repository.RoleAttachmentRepository;
import com.zentedor.id.core.orm.repository.RoleAttachmentTrashRepository;
import com.zentedor.id.core.orm.repository.RoleHistoryRepository;
import com.zentedor.id.core.orm.repository.RoleRepository;
import com.zentedor.id.core.orm.repository.RoleTrashRepository;
import com.zentedor.id.core.orm.repository.UserLoginAttachmentHistoryRepository;
import com.zentedor.id.core.orm.repository.UserLoginAttachmentRepository;
import com.zentedor.id.core.orm.repository.UserLoginAttachmentTrashRepository;
import com.zentedor.id.core.orm.repository.UserLoginHistoryRepository;
import com.zentedor.id.core.orm.repository.UserLoginRepository;
import com.zentedor.id.core.orm.repository.UserLoginTrashRepository;
import com.zentedor.id.core.orm.repository.VitalRecordsAttachmentHistoryRepository;
import com.zentedor.id.core.orm.repository.VitalRecordsAttachmentRepository;
import com.zentedor.id.core.orm.repository.VitalRecordsAttachmentTrashRepository;
import com.zentedor.id.core.orm.repository.VitalRecordsHistoryRepository;
import com.zentedor.id.core.orm.repository.VitalRecordsRepository;
import com.zentedor.id.core.orm.repository.VitalRecordsTrashRepository;
import com.zentedor.orm.StoreConfiguration;
import com.zentedor.orm.StoreFactory;

import java.lang.reflect.InvocationTargetException;

import javax.annotation.PostConstruct;
import javax.sql.DataSource;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.PropertySource;

/**
 * Configuration puts the bean methods below under container control. PropertySource adds
 * idcore.properties from the classpath to the environment. ConfigurationProperties, together with
 * EnableConfigurationProperties, binds every key under the db prefix onto matching setters of this
 * object. No setters are declared here, so the binding targets whatever properties
 * StoreConfiguration exposes. By default, a db key with no matching property is ignored rather
 * than failing startup.
 */
@Configuration
@ConfigurationProperties(prefix = "db")
@EnableConfigurationProperties
@PropertySource("classpath:idcore.properties")
public class IdcoreConfig extends StoreConfiguration {
	/**
	 * Registry key written by init and read by every lookup below. It is package-private, so other
	 * classes in com.zentedor.id.core can reach the same store entry without repeating the
	 * literal.
	 */
	final static String STORE_KEY = "uAZucrlKF4";

	/**
	 * Runs once, after Spring has created this object and bound the db properties onto it, so the
	 * registered object already carries its settings. If any of the declared reflective exceptions
	 * escapes this callback, creation of this configuration bean fails. The application context
	 * then does not start, and none of the repository beans is built.
	 */
	@PostConstruct
	public void init() throws InstantiationException, IllegalAccessException,
			ClassNotFoundException, IllegalArgumentException,
			InvocationTargetException, NoSuchMethodException, SecurityException {
		// Passes this instance, with its bound settings, under STORE_KEY. Every bean method below,
		// and dataSource, depends on this entry existing when it calls StoreFactory.get.
		StoreFactory.addStore(STORE_KEY, this);
	}
		
	/**
	 * Every repository bean follows the same three steps as this one: a fresh instance, setStore
	 * with the keyed store, then return. Beans are singleton-scoped by default, so the container
	 * calls this once per context and injects the same IdMtlbRepository everywhere. With no
	 * explicit name, the bean name is the method name, getIdMtlbRepository.
	 */
	@Bean @Primary
	public IdMtlbRepository getIdMtlbRepository() { 
	  IdMtlbRepository idMtlbRepository = new IdMtlbRepository();
	  // The lookup runs when the bean is created, not each time the repository is used. Whatever
	  // StoreFactory returns for STORE_KEY at that moment is what gets passed to setStore.
	  idMtlbRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return idMtlbRepository; 
	}
		
	/**
	 * First of the six Role beans here: Role, RoleHistory and RoleTrash, plus the three
	 * RoleAttachment variants. The methods are not grouped by entity, so search by type name when
	 * adding or removing a family member.
	 */
	@Bean @Primary
	public RoleAttachmentTrashRepository getRoleAttachmentTrashRepository() { 
	  RoleAttachmentTrashRepository roleAttachmentTrashRepository = new RoleAttachmentTrashRepository();
	  roleAttachmentTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return roleAttachmentTrashRepository; 
	}
		
	/**
	 * Metadata families have three beans each (plain, History and Trash) and no Attachment
	 * variants. The other two MtlbTypeMetadata beans come from getMtlbTypeMetadataTrashRepository
	 * and getMtlbTypeMetadataRepository.
	 */
	@Bean @Primary
	public MtlbTypeMetadataHistoryRepository getMtlbTypeMetadataHistoryRepository() { 
	  MtlbTypeMetadataHistoryRepository mtlbTypeMetadataHistoryRepository = new MtlbTypeMetadataHistoryRepository();
	  mtlbTypeMetadataHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return mtlbTypeMetadataHistoryRepository; 
	}
		
	@Bean @Primary
	public MaritalStatusMetadataHistoryRepository getMaritalStatusMetadataHistoryRepository() { 
	  MaritalStatusMetadataHistoryRepository maritalStatusMetadataHistoryRepository = new MaritalStatusMetadataHistoryRepository();
	  maritalStatusMetadataHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return maritalStatusMetadataHistoryRepository; 
	}
		
	/**
	 * Primary marks this as the bean to inject when more than one bean of this type exists in the
	 * context. If a second Primary bean of the same type appeared, injection by type would fail as
	 * ambiguous rather than pick one.
	 */
	@Bean @Primary
	public RoleAttachmentHistoryRepository getRoleAttachmentHistoryRepository() { 
	  RoleAttachmentHistoryRepository roleAttachmentHistoryRepository = new RoleAttachmentHistoryRepository();
	  roleAttachmentHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return roleAttachmentHistoryRepository; 
	}
		
	/**
	 * UserLogin is another six-bean family, and its members are spread through the class as far as
	 * getUserLoginHistoryRepository near the end.
	 */
	@Bean @Primary
	public UserLoginAttachmentRepository getUserLoginAttachmentRepository() { 
	  UserLoginAttachmentRepository userLoginAttachmentRepository = new UserLoginAttachmentRepository();
	  userLoginAttachmentRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return userLoginAttachmentRepository; 
	}
		
	@Bean @Primary
	public CountryMetadataHistoryRepository getCountryMetadataHistoryRepository() { 
	  CountryMetadataHistoryRepository countryMetadataHistoryRepository = new CountryMetadataHistoryRepository();
	  countryMetadataHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return countryMetadataHistoryRepository; 
	}
		
	/**
	 * Each method reads only the registry entry and never another bean. It therefore works in
	 * whatever order the container creates these singletons, including early creation when some
	 * other bean needs one first.
	 */
	@Bean @Primary
	public RemovalMtlbTrashRepository getRemovalMtlbTrashRepository() { 
	  RemovalMtlbTrashRepository removalMtlbTrashRepository = new RemovalMtlbTrashRepository();
	  removalMtlbTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return removalMtlbTrashRepository; 
	}
		
	/**
	 * The declared return type is the concrete repository class. Consumers receive this bean when
	 * they ask for CivilStatusMtlbRepository or a supertype of it.
	 */
	@Bean @Primary
	public CivilStatusMtlbRepository getCivilStatusMtlbRepository() { 
	  CivilStatusMtlbRepository civilStatusMtlbRepository = new CivilStatusMtlbRepository();
	  civilStatusMtlbRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return civilStatusMtlbRepository; 
	}
		
	@Bean @Primary
	public MtlbTypeMetadataTrashRepository getMtlbTypeMetadataTrashRepository() { 
	  MtlbTypeMetadataTrashRepository mtlbTypeMetadataTrashRepository = new MtlbTypeMetadataTrashRepository();
	  mtlbTypeMetadataTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return mtlbTypeMetadataTrashRepository; 
	}
		
	@Bean @Primary
	public CivilStatusMtlbHistoryRepository getCivilStatusMtlbHistoryRepository() { 
	  CivilStatusMtlbHistoryRepository civilStatusMtlbHistoryRepository = new CivilStatusMtlbHistoryRepository();
	  civilStatusMtlbHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return civilStatusMtlbHistoryRepository; 
	}
		
	/**
	 * The store comes from StoreFactory, not from a parameter, so the container sees no dependency
	 * between this bean and any other. The only precondition is the STORE_KEY entry that init put
	 * in place.
	 */
	@Bean @Primary
	public PermissionHistoryRepository getPermissionHistoryRepository() { 
	  PermissionHistoryRepository permissionHistoryRepository = new PermissionHistoryRepository();
	  permissionHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return permissionHistoryRepository; 
	}
		
	@Bean @Primary
	public PermissionTrashRepository getPermissionTrashRepository() { 
	  PermissionTrashRepository permissionTrashRepository = new PermissionTrashRepository();
	  permissionTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return permissionTrashRepository; 
	}
		
	/**
	 * OccupationMetadata family: this bean, its Trash repository just below and its History
	 * repository further down.
	 */
	@Bean @Primary
	public OccupationMetadataRepository getOccupationMetadataRepository() { 
	  OccupationMetadataRepository occupationMetadataRepository = new OccupationMetadataRepository();
	  occupationMetadataRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return occupationMetadataRepository; 
	}
		
	@Bean @Primary
	public UserLoginRepository getUserLoginRepository() { 
	  UserLoginRepository userLoginRepository = new UserLoginRepository();
	  userLoginRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return userLoginRepository; 
	}
		
	@Bean @Primary
	public RoleAttachmentRepository getRoleAttachmentRepository() { 
	  RoleAttachmentRepository roleAttachmentRepository = new RoleAttachmentRepository();
	  roleAttachmentRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return roleAttachmentRepository; 
	}
		
	/**
	 * One of six VitalRecords beans: this one, its History and Trash repositories, and the three
	 * VitalRecordsAttachment repositories.
	 */
	@Bean @Primary
	public VitalRecordsRepository getVitalRecordsRepository() { 
	  VitalRecordsRepository vitalRecordsRepository = new VitalRecordsRepository();
	  vitalRecordsRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return vitalRecordsRepository; 
	}
		
	@Bean @Primary
	public OccupationMetadataTrashRepository getOccupationMetadataTrashRepository() { 
	  OccupationMetadataTrashRepository occupationMetadataTrashRepository = new OccupationMetadataTrashRepository();
	  occupationMetadataTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return occupationMetadataTrashRepository; 
	}
		
	@Bean @Primary
	public AdministrativeUpdateMtlbAttachmentTrashRepository getAdministrativeUpdateMtlbAttachmentTrashRepository() { 
	  AdministrativeUpdateMtlbAttachmentTrashRepository administrativeUpdateMtlbAttachmentTrashRepository = new AdministrativeUpdateMtlbAttachmentTrashRepository();
	  administrativeUpdateMtlbAttachmentTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return administrativeUpdateMtlbAttachmentTrashRepository; 
	}
		
	/**
	 * I18nRepository has no History, Trash or Attachment counterpart in this class. It is one of
	 * only two repositories built here outside a family; the other is AuditLogRepository.
	 */
	@Bean @Primary
	public I18nRepository getI18nRepository() { 
	  I18nRepository i18nRepository = new I18nRepository();
	  i18nRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return i18nRepository; 
	}
		
	@Bean @Primary
	public MaritalStatusMetadataTrashRepository getMaritalStatusMetadataTrashRepository() { 
	  MaritalStatusMetadataTrashRepository maritalStatusMetadataTrashRepository = new MaritalStatusMetadataTrashRepository();
	  maritalStatusMetadataTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return maritalStatusMetadataTrashRepository; 
	}
		
	@Bean @Primary
	public VitalRecordsAttachmentTrashRepository getVitalRecordsAttachmentTrashRepository() { 
	  VitalRecordsAttachmentTrashRepository vitalRecordsAttachmentTrashRepository = new VitalRecordsAttachmentTrashRepository();
	  vitalRecordsAttachmentTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return vitalRecordsAttachmentTrashRepository; 
	}
		
	@Bean @Primary
	public CivilStatusMtlbAttachmentHistoryRepository getCivilStatusMtlbAttachmentHistoryRepository() { 
	  CivilStatusMtlbAttachmentHistoryRepository civilStatusMtlbAttachmentHistoryRepository = new CivilStatusMtlbAttachmentHistoryRepository();
	  civilStatusMtlbAttachmentHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return civilStatusMtlbAttachmentHistoryRepository; 
	}
		
	/**
	 * Spring proxies Configuration classes by default. If another bean method here called this
	 * method directly, the call would return the existing singleton rather than build a second
	 * UserLoginTrashRepository.
	 */
	@Bean @Primary
	public UserLoginTrashRepository getUserLoginTrashRepository() { 
	  UserLoginTrashRepository userLoginTrashRepository = new UserLoginTrashRepository();
	  userLoginTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return userLoginTrashRepository; 
	}
		
	@Bean @Primary
	public MtlbStatusMetadataHistoryRepository getMtlbStatusMetadataHistoryRepository() { 
	  MtlbStatusMetadataHistoryRepository mtlbStatusMetadataHistoryRepository = new MtlbStatusMetadataHistoryRepository();
	  mtlbStatusMetadataHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return mtlbStatusMetadataHistoryRepository; 
	}
		
	@Bean @Primary
	public AdministrativeUpdateMtlbAttachmentHistoryRepository getAdministrativeUpdateMtlbAttachmentHistoryRepository() { 
	  AdministrativeUpdateMtlbAttachmentHistoryRepository administrativeUpdateMtlbAttachmentHistoryRepository = new AdministrativeUpdateMtlbAttachmentHistoryRepository();
	  administrativeUpdateMtlbAttachmentHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return administrativeUpdateMtlbAttachmentHistoryRepository; 
	}
		
	@Bean @Primary
	public RemovalMtlbAttachmentRepository getRemovalMtlbAttachmentRepository() { 
	  RemovalMtlbAttachmentRepository removalMtlbAttachmentRepository = new RemovalMtlbAttachmentRepository();
	  removalMtlbAttachmentRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return removalMtlbAttachmentRepository; 
	}
		
	/**
	 * VitalRecordsHistoryRepository and VitalRecordsRepository are both handed the result of a
	 * lookup on the same key, so both work with the one store registered by init.
	 */
	@Bean @Primary
	public VitalRecordsHistoryRepository getVitalRecordsHistoryRepository() { 
	  VitalRecordsHistoryRepository vitalRecordsHistoryRepository = new VitalRecordsHistoryRepository();
	  vitalRecordsHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return vitalRecordsHistoryRepository; 
	}
		
	@Bean @Primary
	public RemovalMtlbAttachmentTrashRepository getRemovalMtlbAttachmentTrashRepository() { 
	  RemovalMtlbAttachmentTrashRepository removalMtlbAttachmentTrashRepository = new RemovalMtlbAttachmentTrashRepository();
	  removalMtlbAttachmentTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return removalMtlbAttachmentTrashRepository; 
	}
		
	@Bean @Primary
	public IdMtlbAttachmentTrashRepository getIdMtlbAttachmentTrashRepository() { 
	  IdMtlbAttachmentTrashRepository idMtlbAttachmentTrashRepository = new IdMtlbAttachmentTrashRepository();
	  idMtlbAttachmentTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return idMtlbAttachmentTrashRepository; 
	}
		
	/**
	 * The setStore call is the only call made on each repository here before the container's own
	 * post-processing sees it. Any further per-repository setup would belong between construction
	 * and return.
	 */
	@Bean @Primary
	public RoleRepository getRoleRepository() { 
	  RoleRepository roleRepository = new RoleRepository();
	  roleRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return roleRepository; 
	}
		
	@Bean @Primary
	public CountryMetadataTrashRepository getCountryMetadataTrashRepository() { 
	  CountryMetadataTrashRepository countryMetadataTrashRepository = new CountryMetadataTrashRepository();
	  countryMetadataTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return countryMetadataTrashRepository; 
	}
		
	@Bean @Primary
	public RemovalMtlbHistoryRepository getRemovalMtlbHistoryRepository() { 
	  RemovalMtlbHistoryRepository removalMtlbHistoryRepository = new RemovalMtlbHistoryRepository();
	  removalMtlbHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return removalMtlbHistoryRepository; 
	}
		
	@Bean @Primary
	public AdministrativeUpdateMtlbTrashRepository getAdministrativeUpdateMtlbTrashRepository() { 
	  AdministrativeUpdateMtlbTrashRepository administrativeUpdateMtlbTrashRepository = new AdministrativeUpdateMtlbTrashRepository();
	  administrativeUpdateMtlbTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return administrativeUpdateMtlbTrashRepository; 
	}
		
	/**
	 * Renaming a bean method also renames its bean. This matters to any code that looks beans up
	 * by name or qualifies an injection point with a name.
	 */
	@Bean @Primary
	public RoleTrashRepository getRoleTrashRepository() { 
	  RoleTrashRepository roleTrashRepository = new RoleTrashRepository();
	  roleTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return roleTrashRepository; 
	}
		
	@Bean @Primary
	public UserLoginAttachmentHistoryRepository getUserLoginAttachmentHistoryRepository() { 
	  UserLoginAttachmentHistoryRepository userLoginAttachmentHistoryRepository = new UserLoginAttachmentHistoryRepository();
	  userLoginAttachmentHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return userLoginAttachmentHistoryRepository; 
	}
		
	@Bean @Primary
	public MaritalStatusMetadataRepository getMaritalStatusMetadataRepository() { 
	  MaritalStatusMetadataRepository maritalStatusMetadataRepository = new MaritalStatusMetadataRepository();
	  maritalStatusMetadataRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return maritalStatusMetadataRepository; 
	}
		
	@Bean @Primary
	public VitalRecordsTrashRepository getVitalRecordsTrashRepository() { 
	  VitalRecordsTrashRepository vitalRecordsTrashRepository = new VitalRecordsTrashRepository();
	  vitalRecordsTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return vitalRecordsTrashRepository; 
	}
		
	/**
	 * Attachment variants exist only in the six-bean families, never for the Metadata entities,
	 * I18n or AuditLog.
	 */
	@Bean @Primary
	public VitalRecordsAttachmentHistoryRepository getVitalRecordsAttachmentHistoryRepository() { 
	  VitalRecordsAttachmentHistoryRepository vitalRecordsAttachmentHistoryRepository = new VitalRecordsAttachmentHistoryRepository();
	  vitalRecordsAttachmentHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return vitalRecordsAttachmentHistoryRepository; 
	}
		
	@Bean @Primary
	public IdMtlbAttachmentHistoryRepository getIdMtlbAttachmentHistoryRepository() { 
	  IdMtlbAttachmentHistoryRepository idMtlbAttachmentHistoryRepository = new IdMtlbAttachmentHistoryRepository();
	  idMtlbAttachmentHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return idMtlbAttachmentHistoryRepository; 
	}
		
	@Bean @Primary
	public CivilStatusMtlbAttachmentTrashRepository getCivilStatusMtlbAttachmentTrashRepository() { 
	  CivilStatusMtlbAttachmentTrashRepository civilStatusMtlbAttachmentTrashRepository = new CivilStatusMtlbAttachmentTrashRepository();
	  civilStatusMtlbAttachmentTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return civilStatusMtlbAttachmentTrashRepository; 
	}
		
	@Bean @Primary
	public IdMtlbHistoryRepository getIdMtlbHistoryRepository() { 
	  IdMtlbHistoryRepository idMtlbHistoryRepository = new IdMtlbHistoryRepository();
	  idMtlbHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return idMtlbHistoryRepository; 
	}
		
	@Bean @Primary
	public CivilStatusMtlbTrashRepository getCivilStatusMtlbTrashRepository() { 
	  CivilStatusMtlbTrashRepository civilStatusMtlbTrashRepository = new CivilStatusMtlbTrashRepository();
	  civilStatusMtlbTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return civilStatusMtlbTrashRepository; 
	}
		
	/**
	 * Plain member of the RemovalMtlb family; its History, Trash and Attachment repositories are
	 * declared elsewhere in this class.
	 */
	@Bean @Primary
	public RemovalMtlbRepository getRemovalMtlbRepository() { 
	  RemovalMtlbRepository removalMtlbRepository = new RemovalMtlbRepository();
	  removalMtlbRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return removalMtlbRepository; 
	}
		
	@Bean @Primary
	public RoleHistoryRepository getRoleHistoryRepository() { 
	  RoleHistoryRepository roleHistoryRepository = new RoleHistoryRepository();
	  roleHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return roleHistoryRepository; 
	}
		
	@Bean @Primary
	public MtlbStatusMetadataRepository getMtlbStatusMetadataRepository() { 
	  MtlbStatusMetadataRepository mtlbStatusMetadataRepository = new MtlbStatusMetadataRepository();
	  mtlbStatusMetadataRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return mtlbStatusMetadataRepository; 
	}
		
	/**
	 * AuditLogRepository stands alone, with no History, Trash or Attachment bean. Like every other
	 * repository here, it is primary and gets the STORE_KEY store.
	 */
	@Bean @Primary
	public AuditLogRepository getAuditLogRepository() { 
	  AuditLogRepository auditLogRepository = new AuditLogRepository();
	  auditLogRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return auditLogRepository; 
	}
		
	@Bean @Primary
	public PermissionAttachmentRepository getPermissionAttachmentRepository() { 
	  PermissionAttachmentRepository permissionAttachmentRepository = new PermissionAttachmentRepository();
	  permissionAttachmentRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return permissionAttachmentRepository; 
	}
		
	@Bean @Primary
	public IdMtlbTrashRepository getIdMtlbTrashRepository() { 
	  IdMtlbTrashRepository idMtlbTrashRepository = new IdMtlbTrashRepository();
	  idMtlbTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return idMtlbTrashRepository; 
	}
		
	/**
	 * To add another repository under this store, add its import and a method built like this one,
	 * including the setStore call.
	 */
	@Bean @Primary
	public AdministrativeUpdateMtlbRepository getAdministrativeUpdateMtlbRepository() { 
	  AdministrativeUpdateMtlbRepository administrativeUpdateMtlbRepository = new AdministrativeUpdateMtlbRepository();
	  administrativeUpdateMtlbRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return administrativeUpdateMtlbRepository; 
	}
		
	@Bean @Primary
	public OccupationMetadataHistoryRepository getOccupationMetadataHistoryRepository() { 
	  OccupationMetadataHistoryRepository occupationMetadataHistoryRepository = new OccupationMetadataHistoryRepository();
	  occupationMetadataHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return occupationMetadataHistoryRepository; 
	}
		
	@Bean @Primary
	public VitalRecordsAttachmentRepository getVitalRecordsAttachmentRepository() { 
	  VitalRecordsAttachmentRepository vitalRecordsAttachmentRepository = new VitalRecordsAttachmentRepository();
	  vitalRecordsAttachmentRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return vitalRecordsAttachmentRepository; 
	}
		
	@Bean @Primary
	public PermissionAttachmentHistoryRepository getPermissionAttachmentHistoryRepository() { 
	  PermissionAttachmentHistoryRepository permissionAttachmentHistoryRepository = new PermissionAttachmentHistoryRepository();
	  permissionAttachmentHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return permissionAttachmentHistoryRepository; 
	}
		
	/**
	 * Plain member of the six Permission beans; PermissionAttachmentRepository and the History and
	 * Trash variants of both are declared elsewhere in this class.
	 */
	@Bean @Primary
	public PermissionRepository getPermissionRepository() { 
	  PermissionRepository permissionRepository = new PermissionRepository();
	  permissionRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return permissionRepository; 
	}
		
	@Bean @Primary
	public MtlbStatusMetadataTrashRepository getMtlbStatusMetadataTrashRepository() { 
	  MtlbStatusMetadataTrashRepository mtlbStatusMetadataTrashRepository = new MtlbStatusMetadataTrashRepository();
	  mtlbStatusMetadataTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return mtlbStatusMetadataTrashRepository; 
	}
		
	@Bean @Primary
	public CountryMetadataRepository getCountryMetadataRepository() { 
	  CountryMetadataRepository countryMetadataRepository = new CountryMetadataRepository();
	  countryMetadataRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return countryMetadataRepository; 
	}
		
	@Bean @Primary
	public MtlbTypeMetadataRepository getMtlbTypeMetadataRepository() { 
	  MtlbTypeMetadataRepository mtlbTypeMetadataRepository = new MtlbTypeMetadataRepository();
	  mtlbTypeMetadataRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return mtlbTypeMetadataRepository; 
	}
		
	/**
	 * One of the two Trash repositories of the UserLogin family; the other is
	 * UserLoginTrashRepository.
	 */
	@Bean @Primary
	public UserLoginAttachmentTrashRepository getUserLoginAttachmentTrashRepository() { 
	  UserLoginAttachmentTrashRepository userLoginAttachmentTrashRepository = new UserLoginAttachmentTrashRepository();
	  userLoginAttachmentTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return userLoginAttachmentTrashRepository; 
	}
		
	@Bean @Primary
	public AdministrativeUpdateMtlbHistoryRepository getAdministrativeUpdateMtlbHistoryRepository() { 
	  AdministrativeUpdateMtlbHistoryRepository administrativeUpdateMtlbHistoryRepository = new AdministrativeUpdateMtlbHistoryRepository();
	  administrativeUpdateMtlbHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return administrativeUpdateMtlbHistoryRepository; 
	}
		
	@Bean @Primary
	public AdministrativeUpdateMtlbAttachmentRepository getAdministrativeUpdateMtlbAttachmentRepository() { 
	  AdministrativeUpdateMtlbAttachmentRepository administrativeUpdateMtlbAttachmentRepository = new AdministrativeUpdateMtlbAttachmentRepository();
	  administrativeUpdateMtlbAttachmentRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return administrativeUpdateMtlbAttachmentRepository; 
	}
		
	/**
	 * With CivilStatusMtlbAttachmentHistoryRepository and
	 * CivilStatusMtlbAttachmentTrashRepository, this bean forms the attachment half of the
	 * CivilStatusMtlb family.
	 */
	@Bean @Primary
	public CivilStatusMtlbAttachmentRepository getCivilStatusMtlbAttachmentRepository() { 
	  CivilStatusMtlbAttachmentRepository civilStatusMtlbAttachmentRepository = new CivilStatusMtlbAttachmentRepository();
	  civilStatusMtlbAttachmentRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return civilStatusMtlbAttachmentRepository; 
	}
		
	@Bean @Primary
	public PermissionAttachmentTrashRepository getPermissionAttachmentTrashRepository() { 
	  PermissionAttachmentTrashRepository permissionAttachmentTrashRepository = new PermissionAttachmentTrashRepository();
	  permissionAttachmentTrashRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return permissionAttachmentTrashRepository; 
	}
		
	@Bean @Primary
	public UserLoginHistoryRepository getUserLoginHistoryRepository() { 
	  UserLoginHistoryRepository userLoginHistoryRepository = new UserLoginHistoryRepository();
	  userLoginHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return userLoginHistoryRepository; 
	}
		
	@Bean @Primary
	public RemovalMtlbAttachmentHistoryRepository getRemovalMtlbAttachmentHistoryRepository() { 
	  RemovalMtlbAttachmentHistoryRepository removalMtlbAttachmentHistoryRepository = new RemovalMtlbAttachmentHistoryRepository();
	  removalMtlbAttachmentHistoryRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return removalMtlbAttachmentHistoryRepository; 
	}
		
	/**
	 * Last repository bean. IdMtlbAttachmentRepository joins IdMtlbRepository, the first bean in
	 * the class, and the History and Trash variants of both, for six IdMtlb beans.
	 */
	@Bean @Primary
	public IdMtlbAttachmentRepository getIdMtlbAttachmentRepository() { 
	  IdMtlbAttachmentRepository idMtlbAttachmentRepository = new IdMtlbAttachmentRepository();
	  idMtlbAttachmentRepository.setStore(StoreFactory.get(STORE_KEY)); 
	  return idMtlbAttachmentRepository; 
	}
  
	/**
	 * Exposes the DataSource of the store registered under STORE_KEY as a bean named dataSource.
	 * Components that inject a DataSource get the one that store holds. Defining a DataSource bean
	 * also makes Spring Boot's own DataSource auto-configuration back off. Unlike the
	 * repositories, this bean is not Primary, so another DataSource bean in the context would make
	 * injection by type ambiguous.
	 */
	@Bean public DataSource dataSource() { 
  	  // Goes through the StoreFactory lookup rather than calling getDataSource on this object
  	  // directly, the same way the repository beans get their store.
  	  return StoreFactory.get(STORE_KEY).getDataSource(); 
  	}
}
