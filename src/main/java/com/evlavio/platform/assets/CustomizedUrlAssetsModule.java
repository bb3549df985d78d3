package com.evlavio.platform.assets;

import play.api.Configuration;
import play.api.Environment;
import play.api.inject.Binding;
import play.api.inject.Module;

import scala.collection.Seq;

public class CustomizedUrlAssetsModule extends Module {

  @Override
  @SuppressWarnings("unchecked")
  public Seq<Binding<?>> bindings(Environment environment, Configuration configuration) {
    // A raw Binding array is converted to a Scala Seq, hence the unchecked suppression.
    // Assets is bound eagerly so that Play constructs it at start, setting its static service.
    return seq(new Binding[]{bind(AssetsService.class).to(DefaultAssetsService.class),
        bind(Assets.class).toSelf().eagerly()});
  }
}
