package callbacks

import kotlinx.serialization.descriptors.SerialDescriptor

/** Decides whether an absent optional element of the descriptor is read anyway. */
typealias ReadIfAbsentCallback = (SerialDescriptor, Int) -> Boolean
