package app.model;

/**
 * Tensor holding its shape, its element count and its flat float data.
 */
public final class Tensor {

    public float[] data;
    public int[] shape;
    public int size;

    public Tensor(int[] tensorShape){
        shape = tensorShape;
        // Element count is the product of all dimensions, e.g. shape [2, 3, 4] gives 24. An empty
        // shape makes this throw.
        size = REDUCER.product(tensorShape);
        data = new float[size];
    }

    public static final ShapeReducer REDUCER = new ShapeReducer();

    /**
     * Collapsing shape array dimensions into single number by multiplying them.
     */
    public static final class ShapeReducer {
        /**
         * A single-dimension shape returns that dimension unchanged.
         */
        public static int product(final int[] array) {
            if (array.length == 0) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            }

            int accumulator = array[0];

            for (int i = 1, end = array.length - 1; i <= end; ++i){
                accumulator *= array[i];
            }
            return accumulator;
        }
    }
}
