/*
 * Builds and scrolls the game's backdrop as children of one parent entity: a scaled sky sprite,
 * three city sprites in a row with every odd one mirrored, a ground rectangle in the game_bg
 * colour, and nine bridge sprites laid in a chain. Each update call moves the cities slowly and
 * the bridges faster to the left. Whichever piece has fully left the screen moves to the end of
 * its chain, so each row loops.
 */
package chx.developer.blowyourmind.model;

import chx.developer.blowyourmind.R;
import chx.developer.blowyourmind.config.SceneConfig;
import chx.developer.blowyourmind.controller.ResourceManager;
import chx.developer.blowyourmind.utils.ColorUtils;
import chx.developer.blowyourmind.view.AndEngineActivity;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Background extends SceneObject {

	private Entity _entityParent;
	
	private Sprite[] _spriteCities, _spriteBridges ;
	private float _scale = SceneConfig.RATIO_WIDTH;
	/**
	 * Speeds are in pixels per update call and scale with the screen like the sprites.
	 */
	private float _speedCity = 0.2f * _scale;
	private float _speedBridge = 1.5f * _scale;
	private float _baseYCity = SceneConfig.SCREEN_HEIGHT * 0.5f;
	private float _baseYGround = SceneConfig.SCREEN_HEIGHT * 0.55f;
    
	private int _cityCount = 3, _pYCity;
	private int _wCity;
	private float[] _pXCity;
    
	private int _bridgeCount = 9;
	private float[] _pXBridge;
	private float _distanceBridge;

	public Background(AndEngineActivity act, Scene sc) {
		super(act, sc);

		_entityParent = new Entity();
		_spriteCities = new Sprite[_cityCount];
		_pXCity = new float[_cityCount];
		_spriteBridges = new Sprite[_bridgeCount];
		_pXBridge = new float[_bridgeCount];
	}

	public void create(ResourceManager res,
			VertexBufferObjectManager vertexBufferObjectManager) {
		
        /* sky bg */
		Sprite mSky = new Sprite(0, 0, res.regionSky,
				vertexBufferObjectManager);
		mSky.setScale(_scale);
		_entityParent.attachChild(mSky);

		/* City */
		// create the city sprites
		for (int i = 0; i < _cityCount; i++) {
			_spriteCities[i] = new Sprite(0, 0, res.regionCity,
					vertexBufferObjectManager);
			_spriteCities[i].setScale(_scale);
		}
		_wCity = (int) _spriteCities[0].getWidthScaled();
		int _hCity = (int) _spriteCities[0].getHeightScaled();
		_pYCity = (int) (_baseYCity - _hCity);
		for (int i = 0; i < _cityCount; i++) {
			if (i % 2 != 0) {

				// Flipping about the centre keeps a mirrored city in the same box, so the tiling
				// positions below still apply to it.
				_spriteCities[i].setScaleCenter(_spriteCities[i].getWidth()/2, _spriteCities[i].getHeight()/2);
				_spriteCities[i].setScaleX(-_scale);
			}
			// Neighbouring cities overlap by 2 pixels; with a 400-wide city they start at 0, 398
			// and 796.
			_pXCity[i] = (_wCity - 2) * i;
			_spriteCities[i].setPosition(_pXCity[i], _pYCity);
			_entityParent.attachChild(_spriteCities[i]);
		}
		
		/*Ground*/
		Rectangle rectGround = new Rectangle(0, _baseYCity - 2, 
				SceneConfig.SCREEN_WIDTH, SceneConfig.SCREEN_HEIGHT, vertexBufferObjectManager);
		rectGround.setColor(ColorUtils.convertIntToColor(
				context.getResources().getColor(R.color.game_bg)));
		_entityParent.attachChild(rectGround);
		
		// Bridge
		_pXBridge[0] = 0;
		_spriteBridges[0] = new Sprite(_pXBridge[0],
				_baseYGround, res.regionBridge, vertexBufferObjectManager);
		_entityParent.attachChild(_spriteBridges[0]);
		_spriteBridges[0].setScale(_scale);
		// Bridges are spaced at 63/89 of their scaled width, so each overlaps the next; the same
		// spacing decides when a bridge counts as off screen.
		_distanceBridge = _spriteBridges[0].getWidthScaled() * 63 / 89;
		for (int i = 1; i < _bridgeCount; i++) {
			_pXBridge[i] = _spriteBridges[i - 1].getX() +_distanceBridge;
			_spriteBridges[i] = new Sprite(_pXBridge[i],
					_baseYGround, res.regionBridge, vertexBufferObjectManager);
			_entityParent.attachChild(_spriteBridges[i]);
			_spriteBridges[i].setScale(_scale);
		}
		
	}

	public void attachToScene() {
		scene.attachChild(_entityParent);
	}
	
	public void detach() {
		scene.detachChild(_entityParent);
	}

	public void update() {
		updateCity();
		updateBridge();
	}

	private void updateCity() {
		for (int i = _cityCount-1; i >= 0; i--) {
			_pXCity[i] -= _speedCity;
			_spriteCities[i].setX(_pXCity[i]);
		}
		for (int i = 0; i < _cityCount; i++) {
			if (_spriteCities[i].getX() + _wCity <= 0) {
				// The previous index, wrapping around, is the piece at the right end of the chain:
				// with three cities, city 0 goes behind city 2, then city 1 behind city 0.
				int j = (_cityCount + i - 1) % _cityCount;
				_pXCity[i] = _spriteCities[j].getX() + _wCity - 2;
				_spriteCities[i].setX(_pXCity[i]);
				// At most one city wraps per update call.
				break;
			}
		}

	}

	private void updateBridge() {
		for (int i = _bridgeCount-1; i >= 0; i--) {
			_pXBridge[i] -= _speedBridge;
			_spriteBridges[i].setX(_pXBridge[i]);
		}
		for (int i = 0; i < _bridgeCount; i++) {
			// A bridge is recycled once it is one spacing past the left edge, and it is placed 2
			// pixels closer than the spacing so the seam overlaps.
			if (_spriteBridges[i].getX() + _distanceBridge <= 0) {
				int j = (_bridgeCount + i - 1) % _bridgeCount;
				_pXBridge[i] = _spriteBridges[j].getX() + _distanceBridge - 2;
				_spriteBridges[i].setX(_pXBridge[i]);
				break;
			}
		}
	}
}
