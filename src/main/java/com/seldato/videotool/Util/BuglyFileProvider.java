/*
 * Subclasses FileProvider without adding anything, so all its behaviour is inherited unchanged.
 */
package com.seldato.videotool.Util;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider
{
}
