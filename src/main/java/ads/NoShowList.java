package ads;

import java.util.ArrayList;
import java.util.List;

/** Numbers for which no after-call screen is shown, kept as one comma-separated setting. */
public class NoShowList {

    private final List<String> numbers = new ArrayList<>();

    public NoShowList(String stored) {
        if (stored != null) {
            for (String number : stored.split(",")) {
                if (!number.trim().isEmpty()) {
                    numbers.add(number.trim());
                }
            }
        }
    }

    public List<String> getNumbers() {
        return numbers;
    }
}
