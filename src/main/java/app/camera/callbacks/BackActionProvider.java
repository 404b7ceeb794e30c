/*
 * Contract that supplies the back action to apply for the camera session.
 */
package app.camera.callbacks;

import com.gallaza.gallazaSdk.camerasession.domain.model.event.HandleBackActionFromCameraSessionEnum;

public interface BackActionProvider {
   HandleBackActionFromCameraSessionEnum getBackAction();
}
