package igkv.milletdoctor.activities;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Tags Html.fromHtml leaves out: list items start a new line with a bullet.
 */
public class MyTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening && tag.equalsIgnoreCase("li")) {
            output.append("\n• ");
        } else if (!opening && tag.equalsIgnoreCase("ul")) {
            output.append("\n");
        }
    }
}
