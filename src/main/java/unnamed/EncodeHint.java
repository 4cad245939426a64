package unnamed;

/** Hints that configure how barcodes are encoded. */
public enum EncodeHint {

  /** Error-correction level to use. */
  ERROR_CORRECTION,

  /** Character encoding to use where applicable. */
  CHARACTER_SET,

  /** Symbol shape for Data Matrix. */
  DATA_MATRIX_SHAPE,

  /** Whether to use compact encoding for Data Matrix. */
  DATA_MATRIX_COMPACT,

  /** Minimum size of the generated barcode. */
  MIN_SIZE,

  /** Maximum size of the generated barcode. */
  MAX_SIZE,

  /** Margin around the barcode. */
  MARGIN,

  /** Whether to use compact mode for PDF417. */
  PDF417_COMPACT,

  /** Compaction mode to use for PDF417. */
  PDF417_COMPACTION,

  /** Minimum and maximum dimensions for PDF417. */
  PDF417_DIMENSIONS,

  /** Whether to insert ECI codes automatically for PDF417. */
  PDF417_AUTO_ECI,

  /** Number of layers of the Aztec code. */
  AZTEC_LAYERS,

  /** QR code version. */
  QR_VERSION,

  /** QR code mask pattern. */
  QR_MASK_PATTERN,

  /** Whether to use compact mode for QR codes. */
  QR_COMPACT,

  /** Whether the data is in GS1 format. */
  GS1_FORMAT,

  /** Code set to force. */
  FORCE_CODE_SET,

  /** Whether to force C40 encoding. */
  FORCE_C40,

  /** Whether to use compact mode for Code 128. */
  CODE128_COMPACT;
}
