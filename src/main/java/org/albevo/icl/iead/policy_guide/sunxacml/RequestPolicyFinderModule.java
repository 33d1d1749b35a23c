package org.albevo.icl.iead.policy_guide.sunxacml;

import com.sun.xacml.AbstractPolicy;
import com.sun.xacml.EvaluationCtx;
import com.sun.xacml.MatchResult;
import com.sun.xacml.finder.PolicyFinder;
import com.sun.xacml.finder.PolicyFinderModule;
import com.sun.xacml.finder.PolicyFinderResult;
import com.sun.xacml.support.finder.PolicyReader;

import java.util.logging.Logger;

import javax.servlet.ServletContext;

/**
 * Request module class for Sun's XACML interface: offers one policy, read as a servlet resource,
 * to every request that its target matches.
 */
public class RequestPolicyFinderModule extends PolicyFinderModule {
	private static final Logger log = Logger.getLogger(RequestPolicyFinderModule.class.getName());

	private final ServletContext servletContext;
	private final String policyPath;
	private AbstractPolicy policy;

	public RequestPolicyFinderModule(ServletContext servletContext, String policyDirectoryPath, String policyFilename) {
		this.servletContext = servletContext;
		this.policyPath = policyDirectoryPath + '/' + policyFilename;
	}

	/**
	 * Reads the policy with the given finder, so that the references inside it can be resolved.
	 */
	public void init(PolicyFinder finder) {
		log.info("reading policy file: " + policyPath);
		try {
			policy = new PolicyReader(finder).readPolicy(servletContext.getResourceAsStream(policyPath));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An empty result tells the PolicyFinder that the policy does not apply to this request.
	 */
	public PolicyFinderResult findPolicy(EvaluationCtx context) {
		if (policy.match(context).getResult() == MatchResult.MATCH) {
			return new PolicyFinderResult(policy);
		}
		return new PolicyFinderResult();
	}

	/**
	 * @return true, indicating this module supports finding policies based on a request
	 */
	public boolean isRequestSupported() {
		return true;
	}
}
