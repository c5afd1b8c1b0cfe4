/*
 * Carries one InfoModel as a read-only property of a single object.
 */
package com.aldario.yourappstudio.events

import com.aldario.yourappstudio.models.InfoModel

class PushReceived(val infoModel: InfoModel)
