package serialization

import kotlinx.serialization.KSerializer

/** The serializers of a Triple's three parts. */
class TripleSerializer(val first: KSerializer<*>, val second: KSerializer<*>, val third: KSerializer<*>)
