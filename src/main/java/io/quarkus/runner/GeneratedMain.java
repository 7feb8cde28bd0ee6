package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's entry point. Quarkus.run makes JBoss LogManager the JUL manager, then loads and
 * runs ApplicationImpl.
 */
public class GeneratedMain {
  public static void main(String[] args) {
    Quarkus.run(args);
  }
}
