/*
 * Holds the activity and scene that subclasses use, for example to attach their entities.
 */
package chx.developer.blowyourmind.model;

import chx.developer.blowyourmind.view.AndEngineActivity;

import org.andengine.entity.scene.Scene;

public class SceneObject {

	protected AndEngineActivity context;
	protected Scene scene;
	
	public SceneObject(AndEngineActivity context ,Scene scene) {
		super();
		this.context = context;
		this.scene = scene;
	}
	
	
}
