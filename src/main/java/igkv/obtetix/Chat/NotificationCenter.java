/*
 * Keeps, for each integer id, a list of weak references to observers. addObserver and
 * removeObserver edit these lists under the instance lock. postNotificationName copies the live
 * observers out under the lock and calls them only after releasing it. Because of that, an
 * observer can add or remove observers from inside its callback without changing the list
 * mid-iteration or blocking on the lock.
 */
package igkv.obtetix.Chat;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Small observer registry keyed by notification id. Observers are held weakly, so a screen that
 * never removes itself is not kept alive; only observers implementing NotificationCenterDelegate
 * are called back.
 */
public class NotificationCenter {

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, Object... args);
    }

    public static final NotificationCenter instance = new NotificationCenter();

    public final SparseArray<List<WeakReference<Object>>> observers = new SparseArray<>();

    public static NotificationCenter getInstance() {
        return instance;
    }

    /**
     * Adding the same object twice for one id does nothing, because the check compares with ==.
     */
    public synchronized void addObserver(Object observer, int id) {
        List<WeakReference<Object>> list = observers.get(id);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(id, list);
        }
        for (WeakReference<Object> ref : list) {
            if (ref.get() == observer) {
                return;
            }
        }
        list.add(new WeakReference<>(observer));
    }

    public synchronized void removeObserver(Object observer, int id) {
        List<WeakReference<Object>> list = observers.get(id);
        if (list != null) {
            // Iterates backwards so removals do not shift entries not yet visited. Entries whose
            // object has been collected are pruned in the same pass.
            for (int i = list.size() - 1; i >= 0; i--) {
                Object o = list.get(i).get();
                if (o == null || o == observer) {
                    list.remove(i);
                }
            }
        }
    }

    public void postNotificationName(int id, Object... args) {
        List<Object> targets = new ArrayList<>();
        synchronized (this) {
            List<WeakReference<Object>> list = observers.get(id);
            if (list != null) {
                for (WeakReference<Object> ref : list) {
                    Object o = ref.get();
                    if (o != null) {
                        targets.add(o);
                    }
                }
            }
        }
        // Callbacks run on the posting thread, and each observer gets the same args.
        for (Object o : targets) {
            if (o instanceof NotificationCenterDelegate) {
                ((NotificationCenterDelegate) o).didReceivedNotification(id, args);
            }
        }
    }
}
