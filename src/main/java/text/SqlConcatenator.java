package text;

/**
 * Joins the parts of an SQL statement, numbers included, into one string.
 */
public final class SqlConcatenator {
    private SqlConcatenator() {
    }

    public static String concat(Object... parts) {
        StringBuilder sql = new StringBuilder();
        // Each part goes through StringBuilder.append: a null part becomes "null", and a number
        // becomes its decimal text.
        for (Object part : parts) sql.append(part);
        return sql.toString();
    }
}
