/*
 * Holds one lazily created AppConfig reached through getInstance, with public fields for a
 * strategy, settings and an alpha value that starts at 0.
 */
package app.ads;

import app.shape.ShapeConfig;
import app.tasks.TaskConfig;

public final   class AppConfig{
	public static AppConfig instance;
	public ConfigStrategy strategy;
    public float alpha = 0;
    public ConfigSettings settings;
    public AppConfig(ShapeConfig shapeConfig, TaskConfig taskConfig) {
    	
    }

	public static AppConfig getInstance() {
		// The first call builds the shared object from a TaskConfig of 5 and a ShapeConfig of 3,
		// and later calls return that same object.
		if (instance == null) {
			TaskConfig taskConfig = new TaskConfig(5);
			ShapeConfig shapeConfig = new ShapeConfig(3);
			
			instance = new AppConfig(shapeConfig, taskConfig);
		}
		return instance;
	}
}
