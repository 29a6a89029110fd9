/*
 * Sends type joined with fullName to the printer's F method, then returns a new builder already
 * holding ctx followed by nsCtx for the caller to extend.
 */
package app.schema;

import java.io.IOException;

import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter;

public final class SchemaPrinterHelper {

    public static StringBuilder printPrefixAndStart(String type, String fullName, SchemaTypeCodePrinter printer, String ctx, String nsCtx) throws IOException {
        printer.F(type + fullName);
        return new StringBuilder().append(ctx).append(nsCtx);
    }
}
