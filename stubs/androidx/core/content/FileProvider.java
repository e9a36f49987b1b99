/*
 * attachInfo reads the authority's named roots once into strategy. query, getType, openFile and
 * delete then each map a URI back to a file through getFileForUri, which reads the first path
 * segment as the root name and the rest as the file below it. getUriForFile goes the other way,
 * choosing the longest root that contains the file's canonical path.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in (stubs/) for the file provider the app bundles (AndroidX's, an AAR this build cannot
 * use): a content provider that gives content URIs for files under the roots named in its
 * android.support.FILE_PROVIDER_PATHS meta-data, and opens them read-only for the app the URI is
 * granted to. getPathStrategy(context, authority) gives the mapping of an authority; its
 * getUriForFile(file) the URI.
 */
public class FileProvider extends ContentProvider {
    private PathStrategy strategy;

    public static PathStrategy getPathStrategy(Context context, String authority) {
        return PathStrategy.read(context, authority);
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // AndroidX throws SecurityException here when the provider is exported or does not grant
        // URI permissions; this stub checks neither.
        strategy = getPathStrategy(context, info.authority.split(";")[0]);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = strategy.getFileForUri(uri);
        // The projection is ignored, so both columns always come back, whereas AndroidX returns
        // only the requested ones.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = strategy.getFileForUri(uri).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and the file always opens read-only, whereas AndroidX also honours
        // write, append and truncate modes.
        return ParcelFileDescriptor.open(strategy.getFileForUri(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return strategy.getFileForUri(uri).delete() ? 1 : 0;
    }

    /** The named roots of one authority. */
    public static final class PathStrategy {
        private final String authority;
        private final Map<String, File> roots = new HashMap<>();

        private PathStrategy(String authority) {
            this.authority = authority;
        }

        static PathStrategy read(Context context, String authority) {
            PathStrategy strategy = new PathStrategy(authority);
            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            }
            try (XmlResourceParser xml = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
                if (xml == null) {
                    throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
                }
                for (int type = xml.next(); type != XmlResourceParser.END_DOCUMENT; type = xml.next()) {
                    if (type != XmlResourceParser.START_TAG) {
                        continue;
                    }
                    File base = null;
                    switch (xml.getName()) {
                        case "root-path": base = new File("/"); break;
                        case "files-path": base = context.getFilesDir(); break;
                        case "cache-path": base = context.getCacheDir(); break;
                        case "external-path": base = Environment.getExternalStorageDirectory(); break;
                        case "external-files-path": base = context.getExternalFilesDir(null); break;
                        case "external-cache-path": base = context.getExternalCacheDir(); break;
                        default: break;
                    }
                    if (base != null) {
                        String path = xml.getAttributeValue(null, "path");
                        strategy.roots.put(xml.getAttributeValue(null, "name"),
                                path == null ? base : new File(base, path));
                    }
                }
            } catch (org.xmlpull.v1.XmlPullParserException | IOException e) {
                throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
            }
            return strategy;
        }

        /** The content URI of a file under one of the roots. */
        public Uri getUriForFile(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            Map.Entry<String, File> best = null;
            for (Map.Entry<String, File> root : roots.entrySet()) {
                String rootPath = canonical(root.getValue());
                if ((path.equals(rootPath) || path.startsWith(rootPath + "/"))
                        && (best == null || rootPath.length() > canonical(best.getValue()).length())) {
                    best = root;
                }
            }
            if (best == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
            String relative = path.substring(Math.min(path.length(), canonical(best.getValue()).length() + 1));
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(best.getKey()) + "/" + Uri.encode(relative, "/")).build();
        }

        File getFileForUri(Uri uri) {
            String path = uri.getEncodedPath();
            int split = path.indexOf('/', 1);
            File root = roots.get(Uri.decode(path.substring(1, split)));
            if (root == null) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            // AndroidX also resolves the canonical path here and throws SecurityException if it
            // leaves the root; this stub returns the joined file as it is.
            return new File(root, Uri.decode(path.substring(split + 1)));
        }

        private static String canonical(File file) {
            try {
                return file.getCanonicalPath();
            } catch (IOException e) {
                return file.getAbsolutePath();
            }
        }
    }
}
