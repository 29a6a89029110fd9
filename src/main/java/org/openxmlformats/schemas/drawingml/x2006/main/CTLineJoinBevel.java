/*
 * Defines a schema-bound XML object type and a Factory that creates and parses instances of it
 * through a shared schema type loader. Every Factory method first calls getLoader(), then passes
 * the interface's static type, together with the caller's options or null, to the matching loader
 * method, and casts the result to this interface. The loader is the only shared state: it is held
 * in loaderRef behind a soft reference and is rebuilt on demand once it has been collected, so
 * callers need no setup order.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import schemautil.SchemaTypeLookup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.ref.SoftReference;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface CTLineJoinBevel extends XmlObject {

    /**
     * Resolved once, when the interface is initialised, from this class and the two name strings.
     * The cast is needed because the lookup result is not typed as SchemaType. Every Factory call
     * passes this value so the loader builds objects of this type.
     */
    SchemaType type = (SchemaType) SchemaTypeLookup.resolveType(CTLineJoinBevel.class, "schemaorg_apache_xmlbeans.system.sD023D6490046BA0250A839A9AD24C443", "ctlinejoinbevel91cdtype");

    public final class Factory {
        /**
         * Null until the first getLoader call, and it may later hold a cleared reference. The code
         * shown writes it only inside the synchronized getLoader.
         */
        public static SoftReference<SchemaTypeLoader> loaderRef = null;

        // The loader is cached softly and recreated once it has been collected.
        public static synchronized SchemaTypeLoader getLoader() {
            SchemaTypeLoader schemaTypeLoader = null;
            // Copies the field to a local so that the null check and the get() call see the same
            // reference.
            SoftReference<SchemaTypeLoader> softReference = loaderRef;
            if (softReference != null) {
                // get() returns null once the garbage collector has cleared the loader, which
                // sends control into the rebuild branch below.
                schemaTypeLoader = softReference.get();
            }
            if (schemaTypeLoader == null) {
                // Builds the loader from the class loader that loaded this interface, so it works
                // with the types visible on that class path. The new loader replaces any cleared
                // reference.
                schemaTypeLoader = XmlBeans.typeLoaderForClassLoader(CTLineJoinBevel.class.getClassLoader());
                loaderRef = new SoftReference<>(schemaTypeLoader);
            }
            return schemaTypeLoader;
        }

        public static CTLineJoinBevel newInstance() {
            // Null options means the loader's default settings are used.
            return (CTLineJoinBevel) getLoader().newInstance(CTLineJoinBevel.type, null);
        }

        public static CTLineJoinBevel newInstance(XmlOptions options) {
            return (CTLineJoinBevel) getLoader().newInstance(CTLineJoinBevel.type, options);
        }

        public static CTLineJoinBevel parse(String str) throws XmlException {
            // The string is the XML text itself, not a path. A parse failure surfaces as
            // XmlException.
            return (CTLineJoinBevel) getLoader().parse(str, CTLineJoinBevel.type, null);
        }

        public static CTLineJoinBevel parse(String str, XmlOptions options) throws XmlException {
            return (CTLineJoinBevel) getLoader().parse(str, CTLineJoinBevel.type, options);
        }

        public static CTLineJoinBevel parse(File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader variants also declare IOException, which
            // covers failures while reading the source.
            return (CTLineJoinBevel) getLoader().parse(file, CTLineJoinBevel.type, null);
        }

        public static CTLineJoinBevel parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CTLineJoinBevel) getLoader().parse(file, CTLineJoinBevel.type, options);
        }

        public static CTLineJoinBevel parse(URL url) throws XmlException, IOException {
            return (CTLineJoinBevel) getLoader().parse(url, CTLineJoinBevel.type, null);
        }

        public static CTLineJoinBevel parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (CTLineJoinBevel) getLoader().parse(url, CTLineJoinBevel.type, options);
        }

        public static CTLineJoinBevel parse(InputStream inputStream) throws XmlException, IOException {
            return (CTLineJoinBevel) getLoader().parse(inputStream, CTLineJoinBevel.type, null);
        }

        public static CTLineJoinBevel parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (CTLineJoinBevel) getLoader().parse(inputStream, CTLineJoinBevel.type, options);
        }

        public static CTLineJoinBevel parse(Reader reader) throws XmlException, IOException {
            return (CTLineJoinBevel) getLoader().parse(reader, CTLineJoinBevel.type, null);
        }

        public static CTLineJoinBevel parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (CTLineJoinBevel) getLoader().parse(reader, CTLineJoinBevel.type, options);
        }

        public static CTLineJoinBevel parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // The XMLStreamReader and DOM Node variants declare only XmlException, because the
            // input is already a reader or a parsed tree.
            return (CTLineJoinBevel) getLoader().parse(xmlStreamReader, CTLineJoinBevel.type, null);
        }

        public static CTLineJoinBevel parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (CTLineJoinBevel) getLoader().parse(xmlStreamReader, CTLineJoinBevel.type, options);
        }

        public static CTLineJoinBevel parse(Node node) throws XmlException {
            return (CTLineJoinBevel) getLoader().parse(node, CTLineJoinBevel.type, null);
        }

        public static CTLineJoinBevel parse(Node node, XmlOptions options) throws XmlException {
            return (CTLineJoinBevel) getLoader().parse(node, CTLineJoinBevel.type, options);
        }

        @Deprecated
        public static CTLineJoinBevel parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (CTLineJoinBevel) getLoader().parse(xmlInputStream, CTLineJoinBevel.type, null);
        }

        @Deprecated
        public static CTLineJoinBevel parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (CTLineJoinBevel) getLoader().parse(xmlInputStream, CTLineJoinBevel.type, options);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return getLoader().newValidatingXMLInputStream(xmlInputStream, CTLineJoinBevel.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return getLoader().newValidatingXMLInputStream(xmlInputStream, CTLineJoinBevel.type, options);
        }
    }
}
