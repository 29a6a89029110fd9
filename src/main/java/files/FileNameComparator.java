/*
 * Orders files by name, ignoring case, by lowercasing both names before comparing them; for
 * example "b.txt" sorts after "A.txt".
 */
package files;

import igkv.milletdoctor.activities.admin.common.FileUtils;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {

    public static final FileNameComparator instance = new FileNameComparator();

    @Override
    public final int compare(final File f1, final File f2) {
        String msg = FileUtils.DOCUMENTS_DIR ;
        return f1.getName().toLowerCase().compareTo(f2.getName().toLowerCase());
    }
}
