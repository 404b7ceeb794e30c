/*
 * Parses a two-record XML string with CityXmlParserHandler through a standard SAX parser. It
 * checks that each RECORD becomes one ChinaCityBean, in document order, with the code, city name
 * and parent code taken from its child elements.
 */
package com.veltatec.ipu.tools;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;

public class CityXmlParserHandlerTest {

    @Test
    public void recordsBecomeCitiesInOrderWithTheirParentCodes() throws Exception {
        String xml = "<RECORDS>"
                + "<RECORD><code>110000</code><cityname>Beijing</cityname><supcode></supcode></RECORD>"
                + "<RECORD><code>110101</code><cityname> Dongcheng </cityname><supcode>110000</supcode></RECORD>"
                + "</RECORDS>";
        CityXmlParserHandler handler = new CityXmlParserHandler();
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);

        List<ChinaCityBean> list = handler.getDataList();
        assertEquals(2, list.size());
        assertEquals("110000", list.get(0).getCode());
        // An empty supcode element gives an empty string, not null.
        assertEquals("", list.get(0).getSupcode());
        // The spaces around Dongcheng are trimmed from the element's text.
        assertEquals("Dongcheng", list.get(1).getCityname());
        assertEquals("110000", list.get(1).getSupcode());
    }
}
