/*
 * Tests that Assets.at fails when no plugin is declared, resolves through the plugin from the test
 * play.plugins, and resolves through the service once a module is enabled. Each case builds a
 * Guice application, starts it so Play's current application is the one Assets.at looks up, calls
 * Assets.at and stops the application in a finally block.
 */
package com.evlavio.platform.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.typesafe.config.ConfigFactory;

import play.Application;
import play.Configuration;
import play.inject.guice.GuiceApplicationBuilder;

/**
 * Assets keeps its plugin and service in static fields, so the cases run in name order: no
 * plugin, then the plugin, then the module.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AssetsTest {

  /** The application's own plugin, declared in src/test/resources/play.plugins. */
  public static class CdnAssetsPlugin extends AssetsPlugin {
    @Override
    public String url(String resource) {
      return "/plugin/" + resource;
    }
  }

  /** Hides every play.plugins file, as in an application that declares no plugin. */
  static class NoPluginsClassLoader extends ClassLoader {
    NoPluginsClassLoader() {
      super(AssetsTest.class.getClassLoader());
    }

    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
      // Only play.plugins lookups come back empty; every other resource is read from the test
      // class's own loader, so configuration and classes still load.
      return "play.plugins".equals(name) ? Collections.<URL>emptyEnumeration() : super.getResources(name);
    }
  }

  private static String atInStartedApplication(GuiceApplicationBuilder builder, String file) {
    Application application = builder.build();
    play.api.Play.start(application.getWrappedApplication());
    try {
      return Assets.at(file);
    } finally {
      // Runs even when Assets.at throws, so the failing case leaves no started application behind
      // for the next build.
      play.api.Play.stop(application.getWrappedApplication());
    }
  }

  @Test
  public void declaredPluginGivesItsUrlAndNoneThrows() {
    // Assets does not cache a failed lookup, so the second call below looks the plugin up again,
    // this time in an application that sees the test play.plugins.
    IllegalStateException noPlugin = assertThrows(IllegalStateException.class,
        () -> atInStartedApplication(new GuiceApplicationBuilder().in(new NoPluginsClassLoader()), "css/site.css"));
    assertEquals("Class extending AssetsPlugin is not declared in play.plugins", noPlugin.getMessage());

    // CdnAssetsPlugin.url joins "/plugin/" and "css/site.css" into this value.
    assertEquals("/plugin/css/site.css",
        atInStartedApplication(new GuiceApplicationBuilder(), "css/site.css"));
  }

  @Test
  public void moduleGivesDefaultServiceUrl() {
    // The expected url is the service's and not "/plugin/...", so enabling the module must lead
    // Guice to construct Assets and set its static service, which then stays set for later calls.
    GuiceApplicationBuilder builder = new GuiceApplicationBuilder().loadConfig(environment -> new Configuration(
        ConfigFactory.parseString("play.modules.enabled += \"com.evlavio.platform.assets.CustomizedUrlAssetsModule\"")
            .withFallback(ConfigFactory.load(environment.classLoader())).resolve()));

    assertEquals("/public/css/site.css", atInStartedApplication(builder, "css/site.css"));
  }
}
