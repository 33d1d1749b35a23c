/*
 * Loads one arrest record stored as an XML web resource and unmarshals it with JAXB.
 * retrieveRecord builds the resource path from the configured directory and the record id, and
 * returns null when the servlet context has no such resource. Otherwise it reads the file with a
 * JAXB context that spans all the listed schema packages.
 */
package org.albevo.icl.iead.policy_guide.service;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletContext;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.albevo.icl.iead.policy_guide.arrest_extension.ArrestType;

public class DataAdapter {

	private final String dataDirectoryPath;

	public DataAdapter(String dataDirectoryPath)  {

		this.dataDirectoryPath = dataDirectoryPath;
	}

	public ArrestType retrieveRecord(ServletContext servletContext, String recordId) 
		throws JAXBException, IOException {

		// The path is the directory, a slash, the id, then ".xml": directory "/data" and id "42"
		// give "/data/42.xml".
		InputStream is = servletContext.getResourceAsStream(dataDirectoryPath + "/" + recordId + ".xml");

		if (is == null) { return null; }

		// JAXB accepts a colon-separated list of package names. Each object factory's class
		// supplies the name of its generated package, giving nine entries.
		String pkgList = ObjectFactoryFactory.extOF.getClass().getPackage().getName() + ":" +
						 ObjectFactoryFactory.ctxOF.getClass().getPackage().getName() + ":" + 
						 ObjectFactoryFactory.policyOF.getClass().getPackage().getName() + ":" + 
						 ObjectFactoryFactory.aiOF.getClass().getPackage().getName() + ":" + 
						 ObjectFactoryFactory.jxdmOF.getClass().getPackage().getName() + ":" + 
						 ObjectFactoryFactory.fipsOF.getClass().getPackage().getName() + ":" + 
						 ObjectFactoryFactory.niemOF.getClass().getPackage().getName() + ":" + 
						 ObjectFactoryFactory.niemProxyOF.getClass().getPackage().getName() + ":" + 
						 ObjectFactoryFactory.niemStructOF.getClass().getPackage().getName(); 

		JAXBContext jc = JAXBContext.newInstance(pkgList);

		Unmarshaller u = jc.createUnmarshaller();
		JAXBElement<ArrestType> jaxbAr;
		// try (is) closes the stream after unmarshalling, whether or not it succeeds.
		try (is) {
			jaxbAr = (JAXBElement<ArrestType>)u.unmarshal(is);
		}

		return jaxbAr.getValue();
	}


}
