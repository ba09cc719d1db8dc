/*
 * Rewrites a single self-closing XML element as an explicit start and end tag pair, so <a x="1"/>
 * becomes <a x="1"></a>. processSingleRoot first parses the trimmed text with SAX, and RootHandler
 * records the first element's name and a copy of its attributes. If exactly one valid element is
 * found, buildExpandedRoot rebuilds the element and escapes the attribute values. Any exception
 * during parsing, including the one RootHandler throws on a second element, sends the text to the
 * string-based manualProcess. Input that does not end with "/>" is returned unchanged.
 */
package com.v2.settings.impl;

import java.io.StringReader;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * 专门处理<root/>这样的简单XML字符串
 */
public class SimpleRootProcessor {

    public static String processSingleRoot(String xmlInput) {
        if (xmlInput == null) return null;
        String processed = xmlInput.trim();
        // The check uses the trimmed text, but when nothing is rewritten the original, untrimmed
        // input is what comes back.
        if (!processed.endsWith("/>")) return xmlInput; // 如果不是自封闭标签，直接返回
        
        try {
            XMLReader reader = XMLReaderFactory.createXMLReader();
            RootHandler handler = new RootHandler();
            reader.setContentHandler(handler);
            reader.setErrorHandler(handler);
            reader.setFeature("http://xml.org/sax/features/validation", false);

            reader.parse(new InputSource(new StringReader(processed)));

            // When recoverable errors cleared isValid without an exception, the original input is
            // returned at the end of the method.
            if (handler.isValid() && handler.getElementCount() == 1) {
                return buildExpandedRoot(handler.getTagName(), handler.getAttributes());
            }
        } catch (Exception e) {
            // Because the trimmed text ends with "/>", manualProcess's last slash is the
            // self-closing one.
            return manualProcess(processed);
        }
        return xmlInput;
    }
    /**
     * 构建展开后的根标签
     */
    private static String buildExpandedRoot(String tagName, Attributes attrs) {
        // An element with no name yields an empty string.
        if (tagName == null || tagName.isEmpty()) return "";
        
        StringBuilder sb = new StringBuilder();
        sb.append("<").append(tagName);
        
        if (attrs != null) {
            for (int i = 0; i < attrs.getLength(); i++) {
                // The parser returns values unescaped, so they are escaped again: x&amp;y is read
                // as x&y and written back as x&amp;y.
                sb.append(" ").append(attrs.getQName(i))
                  .append("=\"").append(escapeXml(attrs.getValue(i))).append("\"");
            }
        }
        
        return sb.append("></").append(tagName).append(">").toString();
    }
    
    /**
     * 转义XML特殊字符
     */
    private static String escapeXml(String value) {
        if (value == null) return "";
        // & is replaced first so the entities added later are not escaped again: "<" becomes
        // "&lt;" rather than "&amp;lt;".
        return value.replace("&", "&amp;")
                   .replace("<", "&lt;")
                   .replace(">", "&gt;")
                   .replace("\"", "&quot;")
                   .replace("'", "&apos;");
    }
    
    /**
     * 手动处理降级方案（无依赖）
     */
    private static String manualProcess(String xml) {
        int lastSlash = xml.lastIndexOf('/');
        if (lastSlash == -1) return xml;
        
        String head = xml.substring(0, lastSlash);
        // Drops the leading '<' and keeps the text before the first whitespace: for <a x="1"/>,
        // head is <a x="1" and tag is a, giving <a x="1"></a>.
        String tag = head.substring(1).trim().split("\\s")[0];
        return head + "></" + tag + ">";
    }
    
    private static class RootHandler extends DefaultHandler {
        private String tagName;
        private Attributes attributes;
        private int elementCount = 0;
        private boolean isValid = true;
        
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
            // The attributes are copied because SAX only guarantees the passed Attributes object
            // during this callback.
            if (++elementCount == 1) {
                tagName = qName;
                attributes = new AttributesImpl(attrs);
            }
            if (elementCount > 1) {
                isValid = false;
                // Throwing stops the parse, so control goes to the catch in processSingleRoot.
                throw new SAXException("Multiple elements detected");
            }
        }
        
        @Override
        public void error(SAXParseException e) throws SAXException {
            // Records the error without throwing, and the parser decides whether to go on.
            isValid = false;
        }
        
        @Override
        public void fatalError(SAXParseException e) throws SAXException {
            isValid = false;
        }
        
        public boolean isValid() { return isValid; }
        public int getElementCount() { return elementCount; }
        public String getTagName() { return tagName; }
        public Attributes getAttributes() { return attributes; }
    }
}
