/*
 * Renders Markdown to HTML through one Markdown4j processor, set up at construction with the
 * provider's plugins and reused by every call.
 */
package com.evlavio.platform.pages.markdown;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.markdown4j.Markdown4jProcessor;
import org.markdown4j.Plugin;

@Singleton
public class DefaultMarkdownProcessor implements MarkdownProcessor {

    private Markdown4jProcessor processor;

    @Inject
    public DefaultMarkdownProcessor(MarkdownPluginsProvider markdownPluginsProvider) {
        processor = new Markdown4jProcessor();

        List<Plugin> markdownPlugins = markdownPluginsProvider.plugins();
        // The returned processor is kept, replacing the field, so later calls use the
        // plugin-registered instance.
        processor = processor.registerPlugins(markdownPlugins.toArray(new Plugin[markdownPlugins.size()]));
    }

    @Override
    public String process(String source) {
        try {
            return processor.process(source);
        } catch (IOException ex) {
            // IOException is wrapped unchecked, as process declares no checked exception.
            throw new RuntimeException(ex);
        }
    }
}
