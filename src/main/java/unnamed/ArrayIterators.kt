package unnamed

/**
 * 创建ByteIterator由该数组提供一次迭代对象
 */
public fun iterator(array: ByteArray): ByteIterator = ByteArrayIterator(array)

/**
 * 创建CharIterator通过数组提供一次迭代的，
 */
public fun iterator(array: CharArray): CharIterator = CharArrayIterator(array)

/**
 * 创建ShortIterator通过数组提供一次迭代的,
 */
public fun iterator(array: ShortArray): ShortIterator = ShortArrayIterator(array)

/**
 * 创建IntIterator提供该数组中一次元素的迭代。
 */
public fun iterator(array: IntArray): IntIterator = IntArrayIterator(array)

/**
 * 创建LongIterator通过数组提供一次迭代的。
 */
public fun iterator(array: LongArray): LongIterator = LongArrayIterator(array)

/**
 * 创建FloatIterator通过数组提供一次迭代的,
 */
public fun iterator(array: FloatArray): FloatIterator = FloatArrayIterator(array)

/**
 * 创建DoubleIterator通过数组提供一次迭代的，
 */
public fun iterator(array: DoubleArray): DoubleIterator = DoubleArrayIterator(array)

/**
 * 创建BooleanIterator通过数组提供一次迭代的。
 */
public fun iterator(array: BooleanArray): BooleanIterator = BooleanArrayIterator(array)
