/*
 * Appends prefix, body and suffix to the caller's builder, which keeps the added text, and then
 * passes the builder's whole contents to the printer's a method.
 */
package app.schema;

import java.io.IOException;

import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter;

public final class CodeAppender {

    public static void appendAll(StringBuilder sb, String prefix, String body, String suffix, SchemaTypeCodePrinter printer) throws IOException {
        sb.append(prefix);
        sb.append(body);
        sb.append(suffix);
        printer.a(sb.toString());
    }
}
