/*
 * Supplies the Markdown4j plugins a processor registers when it is built.
 */
package com.evlavio.platform.pages.markdown;

import java.util.List;

import org.markdown4j.Plugin;

public interface MarkdownPluginsProvider {
    List<Plugin> plugins();
}
