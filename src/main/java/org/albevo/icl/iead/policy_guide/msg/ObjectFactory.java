package org.albevo.icl.iead.policy_guide.msg;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the org.albevo.icl.iead.policy_guide.msg package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Empty namespace: Code is unqualified, unlike the other elements here, which use the msg
     * namespace.
     */
    private final static QName _ExceptionTypeCode_QNAME = new QName("", "Code");
    private final static QName _ReadRequest_QNAME = new QName("http://iead.icl.albevo.org/policy-guide/msg", "ReadRequest");
    private final static QName _RecordId_QNAME = new QName("http://iead.icl.albevo.org/policy-guide/msg", "RecordId");
    private final static QName _Exception_QNAME = new QName("http://iead.icl.albevo.org/policy-guide/msg", "Exception");
    private final static QName _ReadResponse_QNAME = new QName("http://iead.icl.albevo.org/policy-guide/msg", "ReadResponse");

    /**
     * Create a new ReadResponseType.
     * 
     */
    public ReadResponseType createReadResponseType() {
        return new ReadResponseType();
    }

    /**
     * Create a new ExceptionType.
     * 
     */
    public ExceptionType createExceptionType() {
        return new ExceptionType();
    }

    /**
     * Create a new ReadRequestType.
     * 
     */
    public ReadRequestType createReadRequestType() {
        return new ReadRequestType();
    }

    /**
     * Create an instance of JAXBElement<String>}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Code", scope = ExceptionType.class)
    public JAXBElement<String> createExceptionTypeCode(String value) {
        return new JAXBElement<String>(_ExceptionTypeCode_QNAME, String.class, ExceptionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadRequestType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://iead.icl.albevo.org/policy-guide/msg", name = "ReadRequest")
    public JAXBElement<ReadRequestType> createReadRequest(ReadRequestType value) {
        // A null scope makes this a global element that can be a document root.
        return new JAXBElement<ReadRequestType>(_ReadRequest_QNAME, ReadRequestType.class, null, value);
    }

    /**
     * Create an instance of JAXBElement<String>}
     * 
     */
    @XmlElementDecl(namespace = "http://iead.icl.albevo.org/policy-guide/msg", name = "RecordId")
    public JAXBElement<String> createRecordId(String value) {
        return new JAXBElement<String>(_RecordId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://iead.icl.albevo.org/policy-guide/msg", name = "Exception")
    public JAXBElement<ExceptionType> createException(ExceptionType value) {
        return new JAXBElement<ExceptionType>(_Exception_QNAME, ExceptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://iead.icl.albevo.org/policy-guide/msg", name = "ReadResponse")
    public JAXBElement<ReadResponseType> createReadResponse(ReadResponseType value) {
        return new JAXBElement<ReadResponseType>(_ReadResponse_QNAME, ReadResponseType.class, null, value);
    }

}
