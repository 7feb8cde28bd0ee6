/*
 * Runtime task, first in doStart, that initializes logging from the console, log and log
 * build-time config roots, adding no handlers of its own.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit637325110 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext) {
    startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
    deploy_0(startupContext, $quarkus$createArray());
  }

  public void deploy_0(StartupContext startupContext, Object[] parameters) {
    LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
    // One RuntimeValue holding Optional.empty(), not null, is shared by both optional arguments
    // below.
    RuntimeValue none = new RuntimeValue(Optional.empty());
    // Each of the four list arguments gets its own new empty ArrayList, so only what the config
    // roots describe is set up.
    recorder.initializeLogging(Config.LogConfig,Config.LogBuildTimeConfig,false,none,new ArrayList(),new ArrayList(),new ArrayList(),new ArrayList(),none,LaunchMode.valueOf("NORMAL"));
  }

  public Object[] $quarkus$createArray() {
    return new Object[] {};
  }
}
