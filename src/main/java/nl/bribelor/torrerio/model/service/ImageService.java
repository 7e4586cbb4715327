/*
 * Resolves resource ids for brand logos and splashes, feed type icons, livestock type icons and
 * feed highlight colors by building resource names from fixed prefixes and entity names, and saves
 * a bitmap to the shared media store as a JPEG. Every lookup goes through the resource identifier
 * search with the context's package name and returns null instead of 0 when no resource matches,
 * so callers must handle null. The brand splash falls back to the brand logo. saveRecipeBitmap
 * returns null on success and a localized error message on failure.
 */
package nl.bribelor.torrerio.model.service;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;

import timber.log.Timber;

import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.livestock.Livestock;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.goldenfish.R;

public class ImageService {

    /**
     * Name of the subfolder that saveRecipeBitmap creates under the app-specific pictures
     * directory; the image bytes themselves go to the media store URI.
     */
    private static final String APP_DIRECTORY_NAME = "FeedCalculator";
    private static final String CONCENTRATE_BRAND_LOGO_PREFIX = "concentrate_logo_";
    private static final String CONCENTRATE_BRAND_SPLASH_PREFIX = "concentrate_splash_";
    private static final String FEED_SELECTION_HIGHLIGHT_PREFIX = "feed_selection_highlight_";
    private static final String FEED_TYPE_PREFIX = "feedtype_";
    private static final String LIVESTOCK_TYPE_PREFIX = "livestock_type_";

    /**
     * Supplies the resources and package name for every lookup, but not for saveRecipeBitmap,
     * which uses the context passed to it.
     */
    private Context _context;

    public ImageService(Context context) {
        _context = context;
    }

    private String _getPackageName() {
        return _context.getPackageName();
    }

    /**
     * The "general" comparison is case-sensitive and runs before lower-casing, so "General" goes
     * on to a lookup; for example brand "Abc" looks up "concentrate_logo_abc". Null also comes
     * back when no such drawable exists.
     */
    public Integer getConcentrateBrandLogo(User user) {
        if(user == null ||
                user.getConcentrateBrand() == null ||
                "general".equals(user.getConcentrateBrand())) {
            return null;
        }

        return _getDrawableByName(CONCENTRATE_BRAND_LOGO_PREFIX + user.getConcentrateBrand().toLowerCase());
    }

    /**
     * Uses the same guard as the logo; when no splash drawable exists it falls back to the logo,
     * which can itself be null.
     */
    public Integer getConcentrateBrandSplash(User user) {
        if(user == null ||
                user.getConcentrateBrand() == null ||
                "general".equals(user.getConcentrateBrand())) {
            return null;
        }

        Integer splash = _getDrawableByName(CONCENTRATE_BRAND_SPLASH_PREFIX + user.getConcentrateBrand().toLowerCase());

        if(splash == null) {
            return getConcentrateBrandLogo(user);
        }

        return splash;
    }

    /**
     * getIdentifier returns 0 for an unknown name, which is mapped to null and logged at info
     * level; a NotFoundException is logged as a warning and also ends in null.
     */
    private Integer _getColorByName(String name) {
        try {
            int id = _context.getResources().getIdentifier(name, "color", _getPackageName());

            if(id == 0) {
                Timber.i("Color could not be found: %s", name);
                return null;
            }

            return id;
        } catch (Resources.NotFoundException e) {
            Timber.w(e, "Color could not be found: %s", name);
        }

        return null;
    }

    /**
     * The type and its reference name must be non-null, or the lower-casing throws; a missing
     * color gives null.
     */
    public Integer getFeedHighlightColor(LivestockType type) {
        return _getColorByName(FEED_SELECTION_HIGHLIGHT_PREFIX + type.getReferenceName().toLowerCase());
    }

    private Integer _getDrawableByName(String name) {
        try {
            int id = _context.getResources().getIdentifier(name, "drawable", _getPackageName());

            if (id == 0) {
                Timber.i("Drawable could not be found: %s", name);
                return null;
            }

            return id;
        } catch (Resources.NotFoundException e) {
            Timber.w(e, "Drawable could not be found: %s", name);
        }

        return null;
    }

    /**
     * For a feed type named "Hay" this looks up "feedtype_hay_extra", and the plain icon below
     * looks up "feedtype_hay".
     */
    public Integer getFeedTypeExtraIcon(FeedType feedType) {
        return _getDrawableByName(FEED_TYPE_PREFIX + feedType.getTypeName().toLowerCase() + "_extra");
    }

    public Integer getFeedTypeIcon(FeedType feedType) {
        return _getDrawableByName(FEED_TYPE_PREFIX + feedType.getTypeName().toLowerCase());
    }

    /**
     * Neither reference name is lower-cased here, so the name is built exactly as
     * livestock_type_<livestock>_<type>_primary from the values as given.
     */
    public Integer getLivestockTypePrimaryIcon(Livestock livestock, LivestockType livestockType) {
        return _getDrawableByName(LIVESTOCK_TYPE_PREFIX + livestock.getReferenceName() + "_" + livestockType.getReferenceName() + "_primary");
    }

    @SuppressLint("TimberExceptionLogging")
    public String saveRecipeBitmap(Context context, Bitmap bitmap, String title, String description) {
        File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + APP_DIRECTORY_NAME);
        Calendar calendar = Calendar.getInstance();
        // Pads each date and time part to two digits, so 7 becomes "07".
        NumberFormat formatter = new DecimalFormat("00");

        // The name has a resolution of one second, so two saves within the same second get the
        // same display name.
        String filename = new StringBuilder()
                .append("Recipe_")
                .append(calendar.get(Calendar.YEAR))
                .append("_")
                .append(formatter.format(calendar.get(Calendar.MONTH) + 1))
                .append("_")
                .append(formatter.format(calendar.get(Calendar.DAY_OF_MONTH)))
                .append("__")
                .append(formatter.format(calendar.get(Calendar.HOUR_OF_DAY)))
                .append("_")
                .append(formatter.format(calendar.get(Calendar.MINUTE)))
                .append("_")
                .append(formatter.format(calendar.get(Calendar.SECOND)))
                .append(".jpg")
                .toString();

        File image = new File(directory, filename);

        // Creates the whole directory chain once, only when it is missing.
        if(image.getParentFile() != null) {
            if(!image.getParentFile().exists()) {
                image.getParentFile().mkdirs();
            }
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);

        // DATE_TAKEN is only filled in on API level 29 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        }

        ContentResolver resolver = context.getContentResolver();
        // insert returns the URI of the new media row, or null, which leads to the error message
        // below.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if(uri != null) {
            try {
                OutputStream outputStream = resolver.openOutputStream(uri);

                if (outputStream != null) {
                    try {
                        // Quality 80 of 100; the finally block recycles the bitmap and closes the
                        // stream even when compress throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                    } finally {
                        bitmap.recycle();
                        outputStream.close();
                    }
                }
            } catch (Exception ex) {
                // Removes the row inserted above, so a failed write does not leave an empty media
                // entry behind.
                resolver.delete(uri, null, null);

                String errMessageUserFacing = context.getString(R.string.error_cant_write_image);
                Timber.e(ex, errMessageUserFacing);

                return errMessageUserFacing;
            }
        } else {
            return context.getString(R.string.error_cant_write_image);
        }

        return null;
    }
}
