/*
 * Loader for FilePath models: buildLoadData pairs a PathFetcher built from model.key with a
 * FileStreamFetcher over the context and model, and ignores width, height and options.
 */
package app.image;

import load.Options;

import data.Database2;

import fetch.PathFetcher;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class FilePathLoader implements Database2<FilePath, InputStream> {

    public final Context context;

    public FilePathLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public Database2.AdListener2<InputStream> buildLoadData(@NonNull FilePath model, int width, int height, @NonNull Options options) {
        return new Database2.AdListener2<>(new PathFetcher(model.key), new FileStreamFetcher(context, model));
    }

    @Override
    public boolean handles(@NonNull FilePath model) {
        // Claims every FilePath model without inspecting it.
        return true;
    }

}
