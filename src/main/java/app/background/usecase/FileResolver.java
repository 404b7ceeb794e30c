/*
 * Contract for building a File from a list of byte chunks, a name and a Context.
 */
package app.background.usecase;

import android.content.Context;

import java.io.File;
import java.util.List;

public interface FileResolver {
   File resolveFile(List<byte[]> chunks, String name, Context context);
}
