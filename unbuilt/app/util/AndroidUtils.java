/*
 * Static helpers for an Android app: view tooltips, drawable tinting and debounced clicks,
 * argument checks, share intents, font-family XML parsing, RSA signature checks and copying shared
 * content into the cache directory. One group of methods forms a compact hash table: a bucket
 * array whose element type widens from byte to short to int with its size, and a parallel
 * next-index array that packs hash-prefix bits above the mask and a 1-based link below it. Another
 * group reads the parallel hash and key arrays of a d1.g_2. Font parsing walks the parser forward
 * and skips subtrees it does not use. The static logger must be assigned before getLogger is
 * called.
 */
package app.util;

import ai.garrolia.app.sharing.ShareIntentReceiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Xml;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.core.DebouncedClickListener;
import logging.Logger;

import n8.g5_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ui.BaseFragment;

import x0.s3_2;
import x0.u3_2;
import x0.v3_2;
import x0.y2_2;

/**
 * Abstract with only static members, so it is used purely as a holder of helpers and is never
 * instantiated directly.
 */
public abstract class AndroidUtils {

    /**
     * Volatile, so a value written by one thread is seen by reads on other threads without extra
     * locking.
     */
    public static volatile yd.l1_2 defaultCache;
    public static volatile yd.l1_2 fallbackCache;
    public static Logger logger;

    /**
     * Picks the tooltip path by platform level and ends after exactly one of three actions:
     * delegate, remove, or create a handler.
     */
    public static void setTooltipText(View view, CharSequence text)
    {
        // From API 26 on the work is handed to s3_2.a and none of the u3_2 bookkeeping below runs.
        if (Build.VERSION.SDK_INT >= 26)
        {
            s3_2.a(view, text);
            return;
        }
        u3_2 handler = u3_2.r;
        // Clears the shared u3_2.r only when it belongs to this view, so another view's active
        // handler is left alone.
        if ((handler != null) && (handler.a == view)) {
            u3_2.b(null);
        }
        // Empty or null text means removal: the view's long-click and hover listeners are cleared
        // and it stops being long-clickable.
        if (TextUtils.isEmpty(text))
        {
            handler = u3_2.s;
            if ((handler != null) && (handler.a == view)) {
                handler.a();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The new instance is not kept here, so any wiring to the view has to happen inside its
        // constructor.
        new u3_2(view, text);
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return y2_2.d().f(context, resId);
    }

    public static void setDrawableTint(Drawable drawable, ColorStateList tint) {
        u1.b_2.h(drawable, tint);
    }

    public static void setDrawableTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        u1.b_2.i(drawable, tintMode);
    }

    public static void setDrawableTintColorInt(Drawable drawable, int tint) {
        u1.b_2.g(drawable, tint);
    }

    /**
     * The 300 ms window is passed to DebouncedClickListener, and setOnClickListener replaces any
     * listener the view already had.
     */
    public static void setDebouncedClickListener(View view, Function0 clickListener) {
        view.setOnClickListener(new DebouncedClickListener(300L, clickListener));
    }

    /**
     * Shows nothing when fragment.l() returns null, so calling it on a fragment without a context
     * does not throw.
     */
    public static void showToast(s2.z_2 fragment, int message) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.l();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false instead of throwing for any failure (bad key, bad Base64, unknown algorithm),
     * so callers cannot tell a failure from a signature that does not match.
     */
    public static final boolean verifySignature(PublicKey publicKey, String data, String signature) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(signature, "signature");
        try {
            Signature sig = Signature.getInstance("");
            sig.initVerify(publicKey);
            byte[] bytes = data.getBytes(hf.a_2.a);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            sig.update(bytes);
            // Flag 8 is the URL-safe Base64 alphabet, as the check message states, so the
            // signature must use '-' and '_' rather than '+' and '/'.
            byte[] decodedSignature = Base64.decode(signature, 8);
            Intrinsics.checkNotNullExpressionValue(decodedSignature, "decode(signature, Base64.URL_SAFE)");
            return sig.verify(decodedSignature);
        } catch (Exception e) {
            return false;
        }
    }

    public static void walkToRootView(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent viewParent = view.getParent();
            while (viewParent instanceof View) {
                viewParent = viewParent.getParent();
            }
        }
    }

    /**
     * Replaces both arrays with fresh ones of newSize and discards their old contents; copying
     * existing entries and keeping the count c in range is left to the caller.
     */
    public static final void allocateMapArrays(d1.g_2 arraySet, int newSize) {
        Intrinsics.checkNotNullParameter(arraySet, "<this>");
        arraySet.a = new int[newSize];
        arraySet.b = new Object[newSize];
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Bounds are inclusive: with lower 0 and upper 10, the value 10 passes, while 11 fails with
     * "name is out of range of [0, 10] (too high)".
     */
    public static void checkInRange(int value, int lower, int upper, String name) {
        if (value < lower) {
            // Locale.US keeps the digits in the message the same whatever the device locale is.
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", name, Integer.valueOf(lower), Integer.valueOf(upper)));
        }
        if (value > upper) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", name, Integer.valueOf(lower), Integer.valueOf(upper)));
        }
    }

    public static void checkNonNegative(int value) {
        if (value >= 0) {
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Only the first count slots are checked, so nulls after them are allowed; count larger than
     * the array length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNoNullElements(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException(h5.b_2.h("at index ", i));
            }
        }
    }

    public static void checkNonNegativeNamed(int checkedValue, String name) {
        if (checkedValue < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + checkedValue);
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Builds a chooser for sharing one JPEG file with fixed text, and returns it for the caller to
     * start.
     */
    public static final Intent createShareIntent(Context context, File image) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(image, "image");
        int pendingIntentFlags;
        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is added there;
        // older levels get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Request code 100 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent to
        // ShareIntentReceiver across calls and refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, new Intent(context, ShareIntentReceiver.class), pendingIntentFlags);
        v3_2 builder = new v3_2(context, 1);
        String text = context.getString(ai.garrolia.app.R.string.image_sharing_text);
        String str = "android.intent.extra.TEXT";
        ((Intent) builder.b).putExtra(str, (CharSequence) text);
        builder.c = ((Context) builder.a).getText(ai.garrolia.app.R.string.app_name);
        // The authority string must match the FileProvider declared in the manifest, and the file
        // must lie under one of its configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context, "ai.garrolia.app.provider", image);
        // The stream list in builder.g is created on first use and the file URI is appended to it
        // before builder.j() builds the intent.
        if ((ArrayList) builder.g == null) {
            builder.g = new ArrayList();
        }
        ArrayList streams = (ArrayList) builder.g;
        streams.add(fileUri);
        ((Intent) builder.b).setType("image/jpeg");
        // Passing the IntentSender means ShareIntentReceiver gets a broadcast once the user picks
        // a target from the chooser.
        Intent intent1 = Intent.createChooser(builder.j(), context.getString(ai.garrolia.app.R.string.image_sharing_text), pendingIntent != null ? pendingIntent.getIntentSender() : null);
        Intrinsics.checkNotNullExpressionValue(intent1, "createChooser(...)");
        return intent1;
    }

    /**
     * Gives the bucket array for the compact hash table; the smallest element type that fits is
     * chosen, e.g. 256 gives byte[256], 512 gives short[512], and 131072 gives int[131072].
     */
    public static Object createHashStorage(int i) {
        // Sizes that are not powers of two, such as 300, are rejected because callers find a
        // bucket by masking the hash with size minus one.
        if (i < 2 || i > 1073741824 || Integer.highestOneBit(i) != i) {
            throw new IllegalArgumentException(h5.b_2.h("must be power of 2 between 2^1 and 2^30: ", i));
        }
        if (i <= 256) {
            return new byte[i];
        }
        if (i <= 65536) {
            return new short[i];
        }
        return new int[i];
    }

    /**
     * Spreads the bits of a hashCode by multiplying, rotating left 15 bits and multiplying again,
     * so low bits that select a bucket depend on high input bits too.
     */
    public static int mixHashCode(int x) {
        int h = x * -862048943;
        int rotated = Integer.rotateLeft(h, 15);
        // The multiply is done in long and cut back to int, which keeps the same low 32 bits as
        // int overflow would.
        return (int) (rotated * 461845907L);
    }

    public static int hashKey(Object key) {
        // A null key hashes as 0, so null can be stored and found like any other key.
        int hashCode = key == null ? 0 : key.hashCode();
        return mixHashCode(hashCode);
    }

    /**
     * Reads a slot as an unsigned value whatever the array type: a byte holding -1 comes back as
     * 255, and a short holding -1 as 65535.
     */
    public static int getCompactValue(int i, Object obj)
    {
        if ((obj instanceof byte[])) {
            return ((byte[])obj)[i] & 0xFF;
        }

        if ((obj instanceof short[])) {
            return ((short[])obj)[i] & 0xFFFF;
        }

        return ((int[])obj)[i];
    }

    /**
     * Writes by narrowing: a value above the element range is cut to its low bits, which is why
     * createHashStorage sizes the type to the table.
     */
    public static void setCompactValue(int i, int j, Object obj)
    {
        if ((obj instanceof byte[])) {
            ((byte[])obj)[i] = ((byte)j);
        } else if ((obj instanceof short[])) {
            ((short[])obj)[i] = ((short)j);
        } else {
            ((int[])obj)[i] = j;
        }
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    public static int findEntryIndex(Object element, Object elData, int mask, Object table, int[] nextIndices, Object[] keyList, Object[] valList)
    {
        // Example with mask 7 and hash 0x2B: the bucket is 0x2B & 7 = 3, and the prefix kept for
        // comparing entries is 0x2B & ~7 = 0x28.
        int hash = hashKey(element);
        int tableIndex = hash & mask;
        int next = getCompactValue(tableIndex, table);
        // Bucket and link values are 1-based, so 0 means an empty bucket or the end of a chain,
        // and next-- turns a link into a real index.
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;

        for (;;) {
            next--;
            int entry = nextIndices[next];
            // The cheap prefix test rejects most non-matches before u5.d_2.f compares keys; a null
            // valList means only keys are compared.
            if (((entry & hashPrefixMask) == hashPrefix)
                    && (u5.d_2.f(element, keyList[next]))
                    && ((valList == null) || (u5.d_2.f(elData, valList[next]))))
            {
                // Unlinking makes the predecessor skip the match: the bucket head is rewritten
                // when the match is first in the chain, otherwise only the low link bits of the
                // predecessor change.
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    setCompactValue(tableIndex, newNext, table);
                } else {
                    // With mask 7, mergeBits(old, newNext, 7) keeps old's prefix bits above bit 2
                    // and puts newNext in the low three bits.
                    nextIndices[lastEntryIndex] = mergeBits(nextIndices[lastEntryIndex], newNext, mask);
                }
                return next;
            }

            int newNext = entry & mask;
            if (newNext == 0) {
                return -1;
            }
            lastEntryIndex = next;
            next = newNext;
        }
    }

    /**
     * Returns the array from the collection's own toArray.
     */
    public static Object[] toArrayCopy(Collection collection) {
        return ((collection instanceof Collection ? (Collection) collection : new ArrayList(collection))).toArray();
    }

    /**
     * Drops entries whose value is null and keeps the remaining keys in the order the source map
     * iterates them; the result is passed through le.j_2.b1 before being returned.
     */
    public static LinkedHashMap copyNonNullEntries(Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return le.j_2.b1(result);
    }

    /**
     * Returns a provider-backed family (s1.i_2) when the tag has authority, package and query, a
     * list of local fonts (s1.g_2) otherwise, and null when no font child was found.
     */
    public static s1.f_2 parseFontFamily(XmlResourceParser xml, Resources resources) throws IOException, XmlPullParserException {
        int type;
        // Skips leading text, comments and the document start; a file with no element at all ends
        // with the exception below.
        while (((type = xml.next()) != XmlPullParser.START_TAG) && (type != XmlPullParser.END_DOCUMENT)) {
            // skip to the first start tag
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        xml.require(XmlPullParser.START_TAG, null, "font-family");
        String tagName = xml.getName();
        if (tagName.equals("font-family")) {
            // Attributes are read by position in the o1.a_2.b array; the TypedArray is recycled
            // right after the last read and must not be touched after that.
            TypedArray typedArray = resources.obtainAttributes(Xml.asAttributeSet(xml), o1.a_2.b);
            String authority = typedArray.getString(0);
            String providerPackage = typedArray.getString(4);
            String query = typedArray.getString(5);
            int certificates = typedArray.getResourceId(1, 0);
            // Missing attributes fall back to fetch strategy 1, a timeout of 500 and no
            // certificates (resource id 0).
            int fetchStrategy = typedArray.getInteger(2, 1);
            int fetchTimeout = typedArray.getInteger(3, 500);
            String systemFontFamilyName = typedArray.getString(6);
            typedArray.recycle();
            if ((authority != null) && (providerPackage != null) && (query != null))
            {
                // A provider family ignores any children: each one is skipped until the family's
                // END_TAG (event 3) is reached.
                while (xml.next() != 3) {
                    skipSubTree(xml);
                }
                List list1 = loadFontCertificates(resources, certificates);
                return new s1.i_2(new x0.r_2(authority, providerPackage, query, list1), fetchStrategy, fetchTimeout, systemFontFamilyName);
            }
            ArrayList fonts = new ArrayList();
            // Reads children until the family's END_TAG; events other than START_TAG (2) are
            // passed over.
            while (xml.next() != 3)
            {
                if (xml.getEventType() != 2) {
                    continue;
                }
                if (xml.getName().equals("font"))
                {
                    TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(xml), o1.a_2.c);

                    // Each attribute has two positions and the higher one wins when present, e.g.
                    // weight comes from index 8 if set, else index 1, else 400.
                    int weightIndex = fontArray.hasValue(8) ? 8 : 1;
                    int weight = fontArray.getInt(weightIndex, 400);
                    // Italic only when the style value equals 1; a missing value reads as 0, which
                    // is upright.
                    boolean italic = 1 == fontArray.getInt(fontArray.hasValue(6) ? 6 : 2, 0);

                    int ttcIndexIndex = fontArray.hasValue(9) ? 9 : 3;
                    int variationIndex = fontArray.hasValue(7) ? 7 : 4;
                    String variationSettings = fontArray.getString(variationIndex);
                    int ttcIndex = fontArray.getInt(ttcIndexIndex, 0);

                    int fontIndex = fontArray.hasValue(5) ? 5 : 0;
                    int fontResId = fontArray.getResourceId(fontIndex, 0);
                    String fileName = fontArray.getString(fontIndex);
                    fontArray.recycle();
                    // Anything nested inside a font tag is skipped so the parser ends on that
                    // font's END_TAG before the next child is read.
                    while (xml.next() != 3)
                    {
                        skipSubTree(xml);
                    }

                    fonts.add(new s1.h_2(weight, ttcIndex, fontResId, fileName, variationSettings, italic));
                } else {
                    skipSubTree(xml);
                }
            }
            // A family with no usable font child returns null rather than an empty family.
            if (!fonts.isEmpty()) {
                return new s1.g_2((s1.h_2[]) fonts.toArray(new s1.h_2[0]));
            }
        }
        else
        {
            skipSubTree(xml);
        }
        return null;
    }

    /**
     * Must be called just after a START_TAG has been read; it counts depth from 1 and returns once
     * the matching END_TAG takes the depth back to 0.
     */
    public static void skipSubTree(XmlResourceParser xml)
            throws IOException, XmlPullParserException
    {
        int level = 1;
        while (level > 0)
        {
            int next = xml.next();
            if (next == 2) {
                level++;
            } else if (next == 3) {
                level--;
            }
        }
    }

    /**
     * Returns one list of decoded certificate byte arrays per certificate set; a fontsId of 0 or
     * an empty array gives an empty list.
     */
    public static List loadFontCertificates(Resources resources, int fontsId) {
        if (fontsId == 0) {
            return Collections.emptyList();
        }
        TypedArray ar = resources.obtainTypedArray(fontsId);
        try {
            if (ar.length() == 0) {
                return Collections.emptyList();
            }
            List certs = new ArrayList();
            // When s1.e_2.a reports 1 for the first entry, every entry is read as a reference to
            // its own string array; otherwise fontsId itself is read as one single set.
            if (s1.e_2.a(ar, 0) == 1) {
                for (int i = 0; i < ar.length(); i++) {
                    int certId = ar.getResourceId(i, 0);
                    // Entries whose resource id is 0 are skipped, so the result can hold fewer
                    // sets than the array has entries.
                    if (certId != 0) {
                        String[] encodedCerts = resources.getStringArray(certId);
                        List byteCerts = new ArrayList();
                        for (String encodedCert: encodedCerts) {
                            byteCerts.add(Base64.decode(encodedCert, 0));
                        }
                        certs.add(byteCerts);
                    }
                }
            } else {
                String[] encodedCerts = resources.getStringArray(fontsId);
                List byteCerts = new ArrayList();
                for (String encodedCert: encodedCerts) {
                    byteCerts.add(Base64.decode(encodedCert, 0));
                }
                certs.add(byteCerts);
            }
            return certs;
        } finally {
            ar.recycle();
        }
    }

    /**
     * A missing field is turned into an AssertionError, so callers treat the field name as a fixed
     * fact of the type rather than as input.
     */
    public static ca.x0_2 getFieldSetter(Class type, String fieldName) {
        try {
            Field declaredField = type.getDeclaredField(fieldName);
            return new ca.x0_2(declaredField);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Decodes a PEM public key into an RSA PublicKey: newlines and the END marker are stripped,
     * and the rest is Base64-decoded and read as X.509 SubjectPublicKeyInfo.
     */
    public static PublicKey parsePublicKey(String publicKeyString) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Remove line breaks and the PEM markers
        String key = hf.n_2.R0(publicKeyString, "\n", false, "");
        key = hf.n_2.R0(key, "", false, "");
        key = hf.n_2.R0(key, "-----END PUBLIC KEY-----", false, "");
        byte[] publicKeyBytes = Base64.decode(key, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(publicKeyBytes, "decode(pubKeyString, Base64.DEFAULT)");
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        // Throws InvalidKeySpecException when the decoded bytes are not a valid RSA key in X.509
        // form.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pk = keyFactory.generatePublic(keySpec);
        Intrinsics.checkNotNullExpressionValue(pk, "");
        return pk;
    }

    /**
     * Blocks the calling thread for up to 5000 ms while o6.a_2 fetches from the well-known keys
     * path on r5.t_2's executor, and then returns whatever valueHolder holds when the wait ends.
     */
    public static final String fetchOpenIdKey(String kid) throws InterruptedException, MalformedURLException {
        Intrinsics.checkNotNullParameter(kid, "");
        r5.t_2 openIdConfig = r5.t_2.a;
        String domain = r5.t_2.q;
        domain = yd.e_2.f0(domain, "");
        URL url = new URL("https", domain, "/.well-known/oauth/openid/keys/");
        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        ye.t_2 valueHolder = new ye.t_2();
        Executor executor = r5.t_2.c();
        Runnable runnable = new o6.a_2(url, valueHolder, kid, lock, condition);
        // The lock and condition are handed to the runnable so it can signal the wait below once
        // it has stored a value in valueHolder.
        executor.execute(runnable);
        lock.lock();
        try {
            long timeout = 5000;
            // The result of await is ignored, so a timeout is not reported separately; the caller
            // only sees the holder's contents.
            condition.await(timeout, TimeUnit.MILLISECONDS);
        } finally {
            lock.unlock();
        }
        return (String) valueHolder.a;
    }


    /**
     * True only when the iterable is a SortedSet or a ca.z0_2 and its comparator equals the given
     * one; any other iterable gives false without comparing.
     */
    public static boolean hasComparator(Iterable<?> iterable, Comparator<?> comparator) {
        Comparator<?> comparator2;

        Objects.requireNonNull(comparator);
        Objects.requireNonNull(iterable);
        if (iterable instanceof SortedSet) {
            comparator2 = ((SortedSet<?>) iterable).comparator();
            // A SortedSet without its own comparator is compared as if it had ca.n0_2.a.
            if (comparator2 == null) {
                comparator2 = ca.n0_2.a;
            }
        } else if (iterable instanceof ca.z0_2) {
            comparator2 = ((ca.h0_2) (ca.z0_2) iterable).d;
        } else {
            return false;
        }
        return comparator.equals(comparator2);
    }

    /**
     * Finds key with hash h among the first c entries of the parallel hash array a and key array
     * b, and returns its index or a negative value.
     */
    public static final int findIndexInMap(d1.g_2 arraySet, Object key, int h) {
        Intrinsics.checkNotNullParameter(arraySet, "<this>");
        int n = arraySet.c;
        if (n == 0) {
            return -1;
        } else {
            int index;
            try {
                // The index comes from e1.a_2.a over the first c hashes; an out-of-range index is
                // reported as ConcurrentModificationException.
                index = e1.a_2.a(arraySet.c, h, arraySet.a);
            } catch (IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }

            if (index < 0) {
                return index;
            } else if (Intrinsics.areEqual(key, arraySet.b[index])) {
                return index;
            } else {
                int end;
                // Several keys can share one hash, so the scan moves forward and then backward
                // over neighbours with the same hash value.
                for (end = index + 1; end < n && arraySet.a[end] == h; ++end) {
                    if (Intrinsics.areEqual(key, arraySet.b[end])) {
                        return end;
                    }
                }

                --index;

                for(; index >= 0 && arraySet.a[index] == h; --index) {
                    if (Intrinsics.areEqual(key, arraySet.b[index])) {
                        return index;
                    }
                }

                // ~end gives a negative result just past the run of equal hashes; e.g. hashes
                // [3,5,5,9], h 5, no key match: end stops at 3 and the result is ~3 = -4.
                return ~end;
            }
        }
    }

    /**
     * Takes the bits of mask where value has 1s and the bits of lastIndex elsewhere, e.g. (0x28,
     * 5, 7) gives 0x2D.
     */
    public static int mergeBits(int lastIndex, int mask, int value) {
        return lastIndex & ~value | mask & value;
    }

    /**
     * Unlike createShareIntent, this builds a plain-text chooser with the link placed into the
     * invite string and starts it at once from the fragment.
     */
    public static final void shareReferralLink(BaseFragment baseFragment, String referralLink) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        Intrinsics.checkNotNullParameter(referralLink, "referralLink");
        v3_2 builder = new v3_2(baseFragment.requireContext(), 1);
        String text = baseFragment.getResources().getString(ai.garrolia.app.R.string.invite_a_friend_text, referralLink);
        String extraText = "android.intent.extra.TEXT";
        ((Intent) builder.b).putExtra(extraText, (CharSequence) text);

        CharSequence titleText = ((Context) builder.a).getText(ai.garrolia.app.R.string.app_name);
        builder.c = titleText;

        ((Intent) builder.b).setType("text/plain");
        Intent intent = builder.j();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        String title = baseFragment.getString(ai.garrolia.app.R.string.invite_a_friend_title);
        Intent chooserIntent = Intent.createChooser(intent, title);
        baseFragment.startActivity(chooserIntent);
    }

    /**
     * Throws UninitializedPropertyAccessException until AndroidUtils.logger has been set, so
     * startup code must assign it before any call.
     */
    public static final Logger getLogger() {
        Logger logger = AndroidUtils.logger;
        if (logger != null) {
            return logger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }

    /**
     * Copies a content URI into the external cache directory under the provider's display name and
     * returns the path of the copy.
     */
    public static final String copyUriToCache(Context context, Uri uri) throws IOException {
        Intrinsics.checkNotNullParameter(uri, "contentUri");
        String name = "image.png";
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null, null);
        if (cursor != null) {
            Closeable closeable = (Closeable) cursor;
            try {
                int index = cursor.getColumnIndex("_display_name");
                // The name is replaced only when the cursor has a first row and a _display_name
                // column; otherwise image.png is kept.
                if (cursor.moveToFirst() && index >= 0) {
                    name = cursor.getString(index);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                }
            } catch (Throwable e) {
                // The cursor is closed on both the error and normal paths, and an error during the
                // query is rethrown after closing.
                CloseableKt.closeFinally(closeable, e);
                throw e;
            }
            CloseableKt.closeFinally(closeable, null);
        }
        // Keeping only the last path segment stops a display name such as ../x.png from leaving
        // the cache directory; it becomes x.png.
        name = new File(name).getName();
        // Names that would not give a usable file, such as an empty name or "..", fall back to
        // image.png.
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = "image.png";
        }
        File file = new File(context.getExternalCacheDir(), name);
        // The result of createNewFile is ignored; an existing file of the same name is overwritten
        // by the output stream.
        file.createNewFile();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            InputStream stream = context.getContentResolver().openInputStream(uri);
            // A null stream from the resolver leaves an empty file, and its path is still
            // returned.
            if (stream != null)
                yd.e_2.r(stream, fos);
            fos.flush();
            fos.close();
            if (stream != null)
                stream.close();
        } catch (Exception e) {
            // Report the failure to Crashlytics as a non-fatal before giving up
            ta.c_2 crashlytics = (ta.c_2) ga.h_2.d().b(ta.c_2.class);
            if (crashlytics == null) {
                // Without the Crashlytics component the NullPointerException is thrown instead of
                // the FileNotFoundException below.
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            xa.n_2 controller = crashlytics.a.g;
            Thread thread = Thread.currentThread();
            long currentTimeMillis = System.currentTimeMillis();
            xa.l_2 reportTask = new xa.l_2(controller, currentTimeMillis, e, thread);
            gc.t_2 worker = controller.e;
            // The report is queued on the controller's worker with the current thread and time, so
            // the copy failure is logged as a non-fatal before the method gives up.
            worker.C(new g5_2(3, worker, reportTask));
            // Any failure during the copy reaches the caller as FileNotFoundException, whatever
            // the original cause.
            throw new FileNotFoundException("not found");
        }
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        return path;
    }
}
