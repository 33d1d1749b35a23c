/*
 * Stand-in for Sun's XACML PolicyFinderModule: a Balana policy finder module whose lookups are
 * answered through the Sun-style methods that a subclass overrides.
 */
package com.sun.xacml.finder;

import com.sun.xacml.EvaluationCtx;
import com.sun.xacml.PolicyMetaData;
import com.sun.xacml.VersionConstraints;

import java.net.URI;

public abstract class PolicyFinderModule extends org.wso2.balana.finder.PolicyFinderModule {

	public abstract void init(PolicyFinder finder);

	public PolicyFinderResult findPolicy(EvaluationCtx context) {
		return new PolicyFinderResult();
	}

	public PolicyFinderResult findPolicy(URI idReference, int type, VersionConstraints constraints, PolicyMetaData parentMetaData) {
		return new PolicyFinderResult();
	}

	/**
	 * Balana's own call; PolicyFinder.init() has already handed this module its finder.
	 */
	@Override
	public final void init(org.wso2.balana.finder.PolicyFinder finder) {
	}

	@Override
	public final org.wso2.balana.finder.PolicyFinderResult findPolicy(org.wso2.balana.ctx.EvaluationCtx context) {
		return findPolicy(new EvaluationCtx(context));
	}

	@Override
	public final org.wso2.balana.finder.PolicyFinderResult findPolicy(URI idReference, int type,
			org.wso2.balana.VersionConstraints constraints, org.wso2.balana.PolicyMetaData parentMetaData) {
		return findPolicy(idReference, type, new VersionConstraints(constraints), new PolicyMetaData(parentMetaData));
	}
}
