/*
 * Presents a map entry whose stored values are zzhk objects as a plain entry. The key passes
 * through, reading calls zzei on the stored value, and writing hands a zzih to the stored value's
 * zzj.
 */
package app.proto;

import com.google.android.gms.internal.places.zzhk;
import com.google.android.gms.internal.places.zzih;

import java.util.Map;

public final class LazyEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, zzhk> entry;

    // The second parameter is not used.
    public LazyEntry(Map.Entry entry, Base64Util unused) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        zzhk value = this.entry.getValue();
        // A null stored value stays null; any non-null value yields its own message.
        if (value == null) {
            return null;
        }
        return value.zzei();
    }

    @Override
    public final Object setValue(Object obj) {
        // A null or any other type falls through to the exception, since instanceof is false for
        // both.
        if (obj instanceof zzih) {
            return this.entry.getValue().zzj((zzih) obj);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
