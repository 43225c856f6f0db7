/*
 * Declares the three AndEngine start-up callbacks for resources, scene creation and scene
 * population, so an implementer can be driven through the same load sequence.
 */
package chx.developer.gameinterface;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public interface ISceneActivity{
		
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception;
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception; 
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception ;
	
}
