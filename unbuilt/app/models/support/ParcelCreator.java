/*
 * Rebuilds objects from a Parcel, with one creator instance for each kind. A Parcel carries no
 * field names, so each branch must read values in exactly the order its writer wrote them, and a
 * single mismatch shifts every read after it. Some kinds read fields inline, while others hand the
 * parcel to the type's own constructor and then read any remaining fields. Booleans are encoded
 * differently from kind to kind: some branches accept any nonzero int or byte as true, while the
 * grid and ScoredItem kinds accept only exactly 1.
 */
package app.models.support;

import ai.garrolia.app.data.models.ErrorMessage;
import ai.garrolia.app.data.models.ErrorType;
import ai.garrolia.app.data.models.GeneratedPhotoData;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import app.collections.KeyedMap;
import app.core2.CountedValue;
import app.intent.ParcelableData;
import app.intent.PendingIntentData;
import app.layout.GridAxis;
import app.layout.GridLayout;
import app.layout.GridSpec;
import app.loader.ClassLoaderAnchor;
import app.media.ParcelableState;
import app.model.ScoredItem;
import app.sources.SourceConfig;
import app.sources.SourceEntry;
import app.sources.SourceFallback;
import app.sources.SourceGroup;
import app.sources.SourceInfo;
import app.sources.SourceItem;
import app.ui.ToggleState;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One creator serves many parcelable types. The kind picks the type in both createFromParcel and
 * newArray, so both switches must keep the same numbering.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 through 28 each name one type. Every other value, negative included, means
     * SourceFallback.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads three strings in written order. The first must name an ErrorType constant,
                // otherwise valueOf throws IllegalArgumentException, or NullPointerException when
                // it is null.
                return new ErrorMessage(ErrorType.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Five strings are followed by an int flag, and any nonzero value reads as true.
                return new GeneratedPhotoData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstValue = parcel.readString();
                String secondValue = parcel.readString();
                // An int marker comes before the optional traits; zero means null, and then
                // nothing further is read for them.
                ImageTraits traits = parcel.readInt() != 0 ? (ImageTraits) ImageTraits.CREATOR.createFromParcel(parcel) : null;
                return new IdentityImage(firstValue, secondValue, traits);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ImageTraits(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 4:
                // Kinds 4, 6, 8, 12, 13, 14 and 21 hand the whole parcel to the type's own
                // constructor, and that constructor sets the read order.
                return new MediaBrowserCompat$MediaItem(parcel);
            case 5:
                {
                    // A null from the platform creator gives a null result rather than an
                    // exception.
                    Object created = MediaDescription.CREATOR.createFromParcel(parcel);
                    MediaDescriptionCompat compat = null;
                    if (created != null) {
                        MediaDescription description = (MediaDescription) created;
                        String mediaId = description.getMediaId();
                        CharSequence title = description.getTitle();
                        CharSequence subtitle = description.getSubtitle();
                        CharSequence descriptionText = description.getDescription();
                        Bitmap iconBitmap = description.getIconBitmap();
                        Uri iconUri = description.getIconUri();
                        Bundle extras = description.getExtras();
                        Uri extrasUri;
                        if (extras != null) {
                            // The loader is set before getParcelable so that the bundle unparcels
                            // its entries with it.
                            extras.setClassLoader(ClassLoaderAnchor.class.getClassLoader());
                            extrasUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                        } else {
                            extrasUri = null;
                        }
                        // A media URI kept in the extras replaces the description's own and its helper keys are dropped
                        if (extrasUri != null) {
                            // When the only entries are the two helper keys, the bundle held
                            // nothing else and is replaced by null.
                            if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                    && extras.size() == 2) {
                                extras = null;
                            } else {
                                extras.remove("android.support.v4.media.description.MEDIA_URI");
                                extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            }
                        }
                        // For example, if extras hold only MEDIA_URI u and NULL_BUNDLE_FLAG,
                        // extras becomes null and mediaUri becomes u. If they also hold a third
                        // key, both helper keys are removed, the third key is kept, and mediaUri
                        // is still u.
                        Uri mediaUri = extrasUri == null ? description.getMediaUri() : extrasUri;
                        compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap,
                                iconUri, extras, mediaUri);
                        compat.p = created;
                    }
                    return compat;
                }
            case 6:
                return new MediaMetadataCompat(parcel);
            case 7:
                // An int is read before a float, in that order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 8:
                return new MediaSessionCompat$QueueItem(parcel);
            case 9:
                MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // The wrapper holds the platform ResultReceiver, which is read from this same
                // parcel at its current position.
                wrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            case 10:
                // A null loader makes the parcel use its default class loader for the wrapped
                // object.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 11:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Five ints are assigned in the order a, c, d, e, b, and this order must match the
                // writer exactly.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 12:
                return new PlaybackStateCompat(parcel);
            case 13:
                return new ParcelableState(parcel);
            case 14:
                return new ParcelableData(parcel);
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The sender must be present or checkNotNull throws. The intent may be null, and
                // two ints follow it.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(senderParcelable);
                // Java evaluates arguments from left to right, so the intent is read before the
                // two ints, and the ints go into the constructor in the order they were read.
                return new PendingIntentData((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 16:
                // The flag byte is read after whatever the constructor consumes; any nonzero byte
                // reads as true.
                ToggleState toggleState = new ToggleState(parcel);
                toggleState.enabled = parcel.readByte() != 0;
                return toggleState;
            case 17:
                CountedValue countedValue = new CountedValue(parcel);
                // As with kind 16, this int is read after whatever the constructor consumed.
                countedValue.count = parcel.readInt();
                return countedValue;
            case 18:
                GridSpec gridSpec = new GridSpec();
                // Two ints come first, rows and then columns, followed by the wrap flag.
                gridSpec.rows = parcel.readInt();
                gridSpec.columns = parcel.readInt();
                // Here booleans are stored as ints, and only exactly 1 reads as true, unlike the
                // nonzero test used by other kinds.
                gridSpec.wrap = parcel.readInt() == 1;
                return gridSpec;
            case 19:
                GridAxis gridAxis = new GridAxis();
                gridAxis.start = parcel.readInt();
                gridAxis.end = parcel.readInt();
                gridAxis.spaced = parcel.readInt() == 1;
                // A count of zero or less leaves sizes unset. readIntArray also reads its own
                // stored length and throws RuntimeException if that differs from sizeCount.
                int sizeCount = parcel.readInt();
                if (sizeCount > 0) {
                    // For example, a sizeCount of 3 allocates three ints and fills them from the
                    // parcel. A count of 0 allocates nothing and reads no array data at all.
                    int[] sizes = new int[sizeCount];
                    gridAxis.sizes = sizes;
                    parcel.readIntArray(sizes);
                }
                return gridAxis;
            case 20:
                GridLayout gridLayout = new GridLayout();
                gridLayout.rows = parcel.readInt();
                gridLayout.columns = parcel.readInt();
                // rowCount is kept even when it is zero or negative, and rowSizes is then left
                // unset; the same holds for the columns below.
                int rowCount = parcel.readInt();
                gridLayout.rowCount = rowCount;
                if (rowCount > 0) {
                    int[] rowSizes = new int[rowCount];
                    gridLayout.rowSizes = rowSizes;
                    parcel.readIntArray(rowSizes);
                }
                int columnCount = parcel.readInt();
                gridLayout.columnCount = columnCount;
                if (columnCount > 0) {
                    int[] columnSizes = new int[columnCount];
                    gridLayout.columnSizes = columnSizes;
                    parcel.readIntArray(columnSizes);
                }
                // The three flags come after both optional arrays. When a count is 0 or less no
                // array data was read, so these reads take the next ints in the parcel.
                gridLayout.wrapRows = parcel.readInt() == 1;
                gridLayout.wrapColumns = parcel.readInt() == 1;
                gridLayout.reversed = parcel.readInt() == 1;
                // The children list is read with the GridAxis class loader.
                gridLayout.children = parcel.readArrayList(GridAxis.class.getClassLoader());
                return gridLayout;
            case 21:
                return new ParcelImpl(parcel);
            case 22:
                String name = parcel.readString();
                Intrinsics.checkNotNull(name);
                int size = parcel.readInt();
                // The size read first sets how many key/value pairs follow. A null name, key or
                // value throws. A repeated key keeps its first position but takes the later value.
                Map map = new LinkedHashMap(size);
                for (int i = 0; i < size; i++) {
                    String key = parcel.readString();
                    Intrinsics.checkNotNull(key);
                    String value = parcel.readString();
                    Intrinsics.checkNotNull(value);
                    map.put(key, value);
                }
                return new KeyedMap(name, map);
            case 23:
                // The field reads follow whatever the constructor consumes, and the order must
                // match the writer.
                ScoredItem scoredItem = new ScoredItem(parcel);
                scoredItem.label = parcel.readString();
                scoredItem.score = parcel.readFloat();
                // Only exactly 1 counts as selected. The fields after it are read in the same
                // fixed sequence.
                scoredItem.selected = parcel.readInt() == 1;
                scoredItem.tag = parcel.readString();
                scoredItem.rank = parcel.readInt();
                scoredItem.count = parcel.readInt();
                return scoredItem;
            case 24:
                // Kinds 24 to 27 and the default case all check only that the parcel is not null,
                // and then leave every field read to the constructor.
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new SourceInfo(parcel);
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new SourceItem(parcel);
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new SourceEntry(parcel);
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new SourceGroup(parcel);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three ints are followed by four strings; the last three arguments are fixed
                // defaults and are not read from the parcel.
                return new SourceConfig(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            // Every kind above 28, and any negative kind, lands here, matching the default in
            // newArray.
            default:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new SourceFallback(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ErrorMessage[i];
            case 1:
                return new GeneratedPhotoData[i];
            case 2:
                return new IdentityImage[i];
            case 3:
                return new ImageTraits[i];
            case 4:
                return new MediaBrowserCompat$MediaItem[i];
            case 5:
                return new MediaDescriptionCompat[i];
            case 6:
                return new MediaMetadataCompat[i];
            case 7:
                return new RatingCompat[i];
            case 8:
                return new MediaSessionCompat$QueueItem[i];
            case 9:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 10:
                return new MediaSessionCompat$Token[i];
            case 11:
                return new ParcelableVolumeInfo[i];
            case 12:
                return new PlaybackStateCompat[i];
            case 13:
                return new ParcelableState[i];
            case 14:
                return new ParcelableData[i];
            case 15:
                return new PendingIntentData[i];
            case 16:
                return new ToggleState[i];
            case 17:
                return new CountedValue[i];
            case 18:
                return new GridSpec[i];
            case 19:
                return new GridAxis[i];
            case 20:
                return new GridLayout[i];
            case 21:
                return new ParcelImpl[i];
            case 22:
                return new KeyedMap[i];
            case 23:
                return new ScoredItem[i];
            case 24:
                return new SourceInfo[i];
            case 25:
                return new SourceItem[i];
            case 26:
                return new SourceEntry[i];
            case 27:
                return new SourceGroup[i];
            case 28:
                return new SourceConfig[i];
            default:
                // This matches the default in createFromParcel, so any unlisted kind builds
                // SourceFallback objects and arrays of SourceFallback.
                return new SourceFallback[i];
        }
    }
}
