/*
 * Builds the list of ChinaCityBean entries as a SAX parser reports events. characters collects
 * text, startElement resets it, and endElement stores it into the field named by the closing tag,
 * or adds the finished bean at the end of a RECORD. getDataList returns the live list, so it is
 * complete only after parsing ends. One handler serves one parse, because the list is never
 * cleared.
 */
package com.veltatec.ipu.tools;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX handler over the city data in XML form, the same records as the raw JSON:
 * {@code <RECORDS><RECORD><code>..</code><cityname>..</cityname><supcode>..</supcode></RECORD>...}.
 * Each RECORD becomes one ChinaCityBean, in document order.
 */
public class CityXmlParserHandler extends DefaultHandler {

    /**
     * Grows during parsing and is returned without a copy.
     */
    private final List<ChinaCityBean> dataList = new ArrayList<>();
    /**
     * Non-null only between a RECORD's start and end tags, and that window is the only time values
     * are stored.
     */
    private ChinaCityBean current;
    /**
     * Holds the text since the last start tag; SAX may deliver one element's text in several
     * chunks, so the chunks are appended.
     */
    private final StringBuilder text = new StringBuilder();

    public List<ChinaCityBean> getDataList() {
        return dataList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // The reset at each start tag leaves only a leaf element's own text in the buffer when its
        // end tag arrives.
        text.setLength(0);
        if ("RECORD".equals(qName)) {
            current = new ChinaCityBean();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // End tags outside a RECORD, such as the closing RECORDS tag, change nothing.
        if (current == null) {
            return;
        }
        String value = text.toString().trim();
        // Unknown child tags match no case and are ignored.
        switch (qName) {
            case "code":
                current.setCode(value);
                break;
            case "cityname":
                current.setCityname(value);
                break;
            case "supcode":
                current.setSupcode(value);
                break;
            // The bean is added only once its RECORD closes, then current is cleared so stray tags
            // before the next RECORD are skipped.
            case "RECORD":
                dataList.add(current);
                current = null;
                break;
        }
    }
}
