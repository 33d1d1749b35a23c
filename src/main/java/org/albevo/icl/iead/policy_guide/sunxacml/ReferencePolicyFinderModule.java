/*
 * Resolves XACML policy references for the Sun XACML finder: an XML properties file maps each
 * referenced policy ID to a filename inside one policy directory, and findPolicy parses the mapped
 * file into a policy. The constructor loads that mapping once, either as a servlet resource or
 * from the file system, and the same choice later decides how policy files are opened in
 * getPolicyIs. init stores the finder that every PolicyReader built in findPolicy receives; until
 * init runs that finder is null.
 */
package org.albevo.icl.iead.policy_guide.sunxacml;

import com.sun.xacml.AbstractPolicy;
import com.sun.xacml.PolicyMetaData;
import com.sun.xacml.VersionConstraints;
import com.sun.xacml.finder.PolicyFinder;
import com.sun.xacml.finder.PolicyFinderModule;
import com.sun.xacml.finder.PolicyFinderResult;
import com.sun.xacml.support.finder.PolicyReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.servlet.ServletContext;

/**
 * Referenced module class for Sun's XACML interface.
 */
public class ReferencePolicyFinderModule extends PolicyFinderModule {
	private static final Logger log = Logger.getLogger(ReferencePolicyFinderModule.class.getName());
	
	/**
	 * Joined with '/' to the config filename and to each mapped policy filename, so "/policies"
	 * and "a.xml" give "/policies/a.xml".
	 */
	private final String policyDirectoryPath; 
	/**
	 * Null selects file-system access in getPolicyIs; non-null selects servlet resources.
	 */
	private final ServletContext servletContext;
	/**
	 * Keys are reference IDs as ASCII URI strings; values are filenames relative to
	 * policyDirectoryPath.
	 */
	private final Properties configProps; 
	private PolicyFinder policyFinder; 
	
	public ReferencePolicyFinderModule(ServletContext servletContext, String policyDirectoryPath, String configFilename) throws IOException {
		this.servletContext = servletContext;
		this.policyDirectoryPath = policyDirectoryPath;
		String configPath = policyDirectoryPath + '/' + configFilename;
		log.info("configPath - " + configPath);
		// getResourceAsStream yields null for a missing resource, and loadFromXML then throws
		// NullPointerException; on success loadFromXML closes the stream itself.
		InputStream configIs = servletContext.getResourceAsStream(configPath);
		configProps = new Properties(); 
		configProps.loadFromXML(configIs);
		for (Map.Entry<Object, Object> entry: configProps.entrySet()) {
			log.info("key - " + entry.getKey().toString() + " - - value - " + entry.getValue().toString());
		}
	}

	/**
	 * File-system variant: the config is opened with FileInputStream, so a missing file throws
	 * FileNotFoundException.
	 */
	public ReferencePolicyFinderModule(String policyDirectoryPath, String configFilename) throws IOException {
		this.servletContext = null;
		this.policyDirectoryPath = policyDirectoryPath;
		String configPath = policyDirectoryPath + '/' + configFilename;
		log.info("configPath - " + configPath);
		InputStream configIs = new FileInputStream(configPath);
		configProps = new Properties(); 
		configProps.loadFromXML(configIs);
		for (Map.Entry<Object, Object> entry: configProps.entrySet()) {
			log.info("key - " + entry.getKey().toString() + " - - value - " + entry.getValue().toString());
		}
	}


	/**
	 * Stores the finder used when reading referenced policies.
	 */
	public void init(PolicyFinder finder) {
		policyFinder = finder;
	}

	/**
	 * Looks up a policy.
	 */
	public PolicyFinderResult findPolicy(URI idReference, int type, VersionConstraints constraints,
			PolicyMetaData parentMetaData) {
		PolicyFinderResult result = null;
		InputStream policyIs = null;
		
		// Only the reference ID is used for lookup; type, constraints and parent metadata do not
		// affect which file is chosen.
		String policyFilename = configProps.getProperty(idReference.toASCIIString());
		// An unmapped ID leaves policyPath null, which skips reading and produces an empty result.
		String policyPath = policyFilename != null ? policyDirectoryPath + '/' + policyFilename : null;
		log.info("attempting to read file: " + policyPath + " to find policy: " + idReference.toASCIIString());
		
		AbstractPolicy policy = null;
		if (policyPath != null) {
			try {
				policyIs = getPolicyIs(policyPath);
	
				PolicyReader pRdr = new PolicyReader(policyFinder);
				policy = pRdr.readPolicy(policyIs);
			} catch (Exception e) {
				// Any read or parse failure escapes as a RuntimeException instead of an empty
				// result.
				throw new RuntimeException(e);
			} finally {
				// The policy file is closed whether it was read or not.
				if (policyIs != null) {
					try {
						policyIs.close();
					} catch (IOException e) {
						// the policy, if any, is already read
					}
				}
			}
		}
		
		if (policy != null) {
			result = new PolicyFinderResult(policy);
		} else {
			// An empty result tells the finder this module has no policy for the reference.
			result = new PolicyFinderResult();
		}
		
		return result;
	}

	/**
	 * @return true, indicating this module supports finding policies based on ID references
	 */
	public boolean isIdReferenceSupported() {
		return true;
	}

	/**
	 * Mirrors the constructor's choice: the servlet resource when a context was given, otherwise a
	 * file.
	 */
	private InputStream getPolicyIs(String policyPath) throws Exception {
		if (servletContext != null) {
			return servletContext.getResourceAsStream(policyPath);
		}
		
		return new FileInputStream(policyPath);
	}
}
