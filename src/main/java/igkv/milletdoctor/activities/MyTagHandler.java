package igkv.milletdoctor.activities;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Renders the list tags Html.fromHtml leaves out of older Android versions: each item of a
 * ul/ol starts on its own line with a bullet.
 */
public class MyTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("li")) {
            // A newline goes before the bullet only when the text does not already end in one, so
            // no blank lines appear. Tags other than li, ul and ol included, add nothing.
            if (opening) output.append(output.length() > 0 && output.charAt(output.length() - 1) != '\n' ? "\n• " : "• ");
            else output.append("\n");
        }
    }
}
